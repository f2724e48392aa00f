/*
 * Value holder with final fields grouping a list of LorbeVio offers, one LorbeVioBalance and a
 * list of CashbackUniverse entries, with equals, hashCode and toString over the three.
 */
package cashback.model;

import androidx.activity.r_2;

import zu.h_2;

import java.util.ArrayList;
import java.util.List;

public final class CashbackOffersData {
    public final LorbeVioBalance balance;
    public final List<LorbeVio> offers;
    public final List<CashbackUniverse> universes;

    /**
     * No argument is passed to h_2.f here. hashCode still calls hashCode on offers, balance and
     * universes directly, so all three need to be non-null before it runs.
     */
    public CashbackOffersData(List offers, LorbeVioBalance balance, List universes) {
        this.offers = offers;
        this.balance = balance;
        this.universes = universes;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashbackOffersData)) {
            return false;
        }
        CashbackOffersData cashbackOffersData = (CashbackOffersData) obj;
        if (!h_2.a(this.offers, cashbackOffersData.offers)) {
            return false;
        }
        if (!h_2.a(this.balance, cashbackOffersData.balance)) {
            return false;
        }
        return h_2.a(this.universes, cashbackOffersData.universes);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Worked trace: with offers hash 1, balance hash 2 and universes hash 3, the result is 3 +
        // (2 + 1*31)*31 = 3 + 33*31 = 1026.
        return this.universes.hashCode() + ((this.balance.hashCode() + (this.offers.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("CashbackOffersData(offers=");
        sb.append(this.offers);
        sb.append(", balance=");
        sb.append(this.balance);
        sb.append(", universes=");
        return r_2.f(sb, this.universes, ')');
    }
}
