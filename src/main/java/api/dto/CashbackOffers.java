/*
 * Carries cashback offers read by Gson: a list of LorbeVioResponse entries, a
 * CashbackBalanceResponse and a list of CashbackUniverse key/value pairs, all read through
 * getters. equals, hashCode and toString each walk offers, balance and universes in that order.
 */
package api.dto;

import java.util.List;

public final class CashbackOffers {
    @com.google.gson.annotations.SerializedName("offers")
    private List<LorbeVioResponse> offers;
    @com.google.gson.annotations.SerializedName("balance")
    private CashbackBalanceResponse balance;
    @com.google.gson.annotations.SerializedName("universes")
    private List<CashbackUniverse> universes;

    public final CashbackBalanceResponse getBalance() {
        return this.balance;
    }

    public final List<LorbeVioResponse> getOffers() {
        return this.offers;
    }

    public final List<CashbackUniverse> getUniverses() {
        return this.universes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CashbackOffers)) {
            return false;
        }

        final CashbackOffers castedOther = (CashbackOffers) other;
        // Offers are checked first, then balance, then universes, and the method stops at the
        // first difference.
        if (!zu.h_2.a(this.offers, castedOther.offers)) {
            return false;
        }
        if (!zu.h_2.a(this.balance, castedOther.balance)) {
            return false;
        }
        if (!zu.h_2.a(this.universes, castedOther.universes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The three hashes fold as ((offers*31 + balance)*31 + universes). With hashes 1, 2 and 3
        // this gives (31+2)*31+3 = 1026. Each field is dereferenced, so any null throws
        // NullPointerException. List.hashCode depends on element order, so the same offers in
        // another order usually hash differently.
        final int hashCode = this.offers.hashCode() * 31;
        final int hashCode2 = (this.balance.hashCode() + hashCode) * 31;
        return this.universes.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        // The printed label is GetCashbackOffersResponse.
        final StringBuilder stringBuilder = new StringBuilder("GetCashbackOffersResponse(offers=");
        stringBuilder.append(this.offers);
        stringBuilder.append(", balance=");
        stringBuilder.append(this.balance);
        stringBuilder.append(", universes=");

        return androidx.activity.r_2.f(stringBuilder, this.universes, ')');
    }
}
