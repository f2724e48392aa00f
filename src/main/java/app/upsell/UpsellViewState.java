/*
 * Holds the immutable state of the upsell screen: a progress flag, the upsell items, the
 * promotional price split into a main part, a euro sign and a lower part, the conditions text, a
 * disclaimer, and whether the conditions are shown. As a FilterChain, isActive reports the
 * progress flag and copyFilter clears it. Changes are made through copy, where a bit mask picks
 * each field from either the existing state or the arguments.
 */
package app.upsell;

import androidx.activity.f_2;
import androidx.activity.q_2;

import java.util.List;

import kotlin.collections.EmptyList;

import app.ui.FilterChain;

import zu.h_2;

public final class UpsellViewState implements FilterChain {

    public final String upsellPromoPrice;
    public final String upsellPromoPriceEuroSign;
    public final String upsellPromoConditions;
    public final List<UpsellItem> items;
    public final String upsellPromoDisclaimer;
    public final boolean inProgress;
    public final boolean showConditions;
    public final String upsellPromoPriceLowerPart;

    /**
     * The default state is loading, with no items, every text empty and the conditions hidden.
     */
    public UpsellViewState() {
        this(0);
    }

    /**
     * The int argument has no effect on the result: every value yields that same loading state.
     */
    public UpsellViewState(int i11) {
        this(true, EmptyList.INSTANCE, "", "", "", "", "", false);
    }

    /**
     * upsellPromoConditions is the one text not passed to the checks that the other texts go
     * through, and hashCode treats a null value as 0.
     */
    public UpsellViewState(boolean inProgress, List<? extends UpsellItem> items, String upsellPromoPrice, String upsellPromoPriceEuroSign, String upsellPromoPriceLowerPart, String upsellPromoConditions, String upsellPromoDisclaimer, boolean showConditions) {
        h_2.f(items, "items");
        h_2.f(upsellPromoPrice, "upsellPromoPrice");
        h_2.f(upsellPromoPriceEuroSign, "upsellPromoPriceEuroSign");
        h_2.f(upsellPromoPriceLowerPart, "upsellPromoPriceLowerPart");
        h_2.f(upsellPromoDisclaimer, "upsellPromoDisclaimer");
        this.inProgress = inProgress;
        // The cast only widens the element type from ? extends UpsellItem to UpsellItem and makes
        // no copy, so later changes to the caller's list show up in this state.
        this.items = (List<UpsellItem>) items;
        this.upsellPromoPrice = upsellPromoPrice;
        this.upsellPromoPriceEuroSign = upsellPromoPriceEuroSign;
        this.upsellPromoPriceLowerPart = upsellPromoPriceLowerPart;
        this.upsellPromoConditions = upsellPromoConditions;
        this.upsellPromoDisclaimer = upsellPromoDisclaimer;
        this.showConditions = showConditions;
    }

    /**
     * Unlike the voucher state's copy, every field here has an argument. Bit 1 keeps the source's
     * progress flag, and bits 2, 4, 8, 16, 32, 64 and 128 keep items, price, euro sign, lower
     * part, conditions, disclaimer and showConditions. A clear bit takes the argument instead.
     */
    public static UpsellViewState copy(UpsellViewState upsellViewState, boolean inProgress, List items, String upsellPromoPrice, String upsellPromoPriceEuroSign, String upsellPromoPriceLowerPart, String upsellPromoConditions, String upsellPromoDisclaimer, boolean showConditions, int mask) {
        String str6;
        List list2;
        String str7;
        String str8;
        String str9;
        String str10;
        boolean z13;
        if ((mask & 1) != 0) {
            inProgress = upsellViewState.inProgress;
        }
        boolean z14 = inProgress;
        if ((mask & 2) != 0) {
            list2 = upsellViewState.items;
        } else {
            list2 = items;
        }
        List list3 = list2;
        if ((mask & 4) != 0) {
            str7 = upsellViewState.upsellPromoPrice;
        } else {
            str7 = upsellPromoPrice;
        }
        String str11 = str7;
        if ((mask & 8) != 0) {
            str8 = upsellViewState.upsellPromoPriceEuroSign;
        } else {
            str8 = upsellPromoPriceEuroSign;
        }
        String str12 = str8;
        if ((mask & 16) != 0) {
            str9 = upsellViewState.upsellPromoPriceLowerPart;
        } else {
            str9 = upsellPromoPriceLowerPart;
        }
        String str13 = str9;
        if ((mask & 32) != 0) {
            str10 = upsellViewState.upsellPromoConditions;
        } else {
            str10 = upsellPromoConditions;
        }
        String str14 = str10;
        if ((mask & 64) != 0) {
            str6 = upsellViewState.upsellPromoDisclaimer;
        } else {
            str6 = upsellPromoDisclaimer;
        }
        String str15 = str6;
        if ((mask & 128) != 0) {
            z13 = upsellViewState.showConditions;
        } else {
            z13 = showConditions;
        }
        // The checks run only after all eight choices are made, so an argument whose bit is set is
        // discarded without ever being examined.
        upsellViewState.getClass();
        h_2.f(list3, "items");
        h_2.f(str11, "upsellPromoPrice");
        h_2.f(str12, "upsellPromoPriceEuroSign");
        h_2.f(str13, "upsellPromoPriceLowerPart");
        h_2.f(str15, "upsellPromoDisclaimer");
        return new UpsellViewState(z14, list3, str11, str12, str13, str14, str15, z13);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // Mask 254 sets every bit from 2 to 128, keeping all fields except the progress flag,
        // which takes the false argument. For example, a loading state with three items yields the
        // same three items with inProgress false.
        return copy(this, false, null, null, null, null, null, null, false, 254);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpsellViewState)) {
            return false;
        }
        UpsellViewState upsellViewState = (UpsellViewState) obj;
        boolean inProgress2 = this.inProgress;
        boolean isActive = upsellViewState.inProgress;
        // An in-progress state therefore never equals its copyFilter result.
        if (inProgress2 != isActive) {
            return false;
        }
        if (!h_2.a(this.items, upsellViewState.items)) {
            return false;
        }
        if (!h_2.a(this.upsellPromoPrice, upsellViewState.upsellPromoPrice)) {
            return false;
        }
        if (!h_2.a(this.upsellPromoPriceEuroSign, upsellViewState.upsellPromoPriceEuroSign)) {
            return false;
        }
        if (!h_2.a(this.upsellPromoPriceLowerPart, upsellViewState.upsellPromoPriceLowerPart)) {
            return false;
        }
        if (!h_2.a(this.upsellPromoConditions, upsellViewState.upsellPromoConditions)) {
            return false;
        }
        if (!h_2.a(this.upsellPromoDisclaimer, upsellViewState.upsellPromoDisclaimer)) {
            return false;
        }
        if (this.showConditions != upsellViewState.showConditions) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the progress flag (31 when true, 0 when false) and ends by adding 1
        // when conditions are shown, so states differing only in showConditions hash one apart.
        int hashCode_1 = f_2.e(this.items, (this.inProgress ? 1 : 0) * 31, 31);
        int hashCode_2 = q_2.d(this.upsellPromoPrice, hashCode_1, 31);
        int hashCode_3 = q_2.d(this.upsellPromoPriceEuroSign, hashCode_2, 31);
        int hashCode_4 = q_2.d(this.upsellPromoPriceLowerPart, hashCode_3, 31);
        String upsellPromoConditions2 = this.upsellPromoConditions;
        // A null conditions text contributes 0 before the multiply by 31.
        int hashCode = (hashCode_4 + (upsellPromoConditions2 == null ? 0 : upsellPromoConditions2.hashCode())) * 31;
        int hashCode_5 = q_2.d(this.upsellPromoDisclaimer, hashCode, 31);
        return hashCode_5 + (this.showConditions ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpsellViewState(inProgress=");
        sb.append(this.inProgress);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", upsellPromoPrice=");
        sb.append(this.upsellPromoPrice);
        sb.append(", upsellPromoPriceEuroSign=");
        sb.append(this.upsellPromoPriceEuroSign);
        sb.append(", upsellPromoPriceLowerPart=");
        sb.append(this.upsellPromoPriceLowerPart);
        sb.append(", upsellPromoConditions=");
        sb.append(this.upsellPromoConditions);
        sb.append(", upsellPromoDisclaimer=");
        sb.append(this.upsellPromoDisclaimer);
        sb.append(", showConditions=");
        return q_2.m(sb, this.showConditions, ')');
    }
}
