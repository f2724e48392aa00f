/*
 * Immutable screen state for the offer list: a loading flag, tab labels, list items, upsell banner
 * texts and several display flags. Two constructors build defaults from a bit mask. copy makes a
 * new state in which each set mask bit keeps the matching field of an existing state and each
 * clear bit takes the argument. Through FilterChain, isActive reports the loading flag and
 * copyFilter returns the same state with loading turned off. equals compares all ten fields by
 * value.
 */
package offers;

import androidx.activity.f_2;
import androidx.activity.q_2;

import app.ui.FilterChain;

import androidx.activity.result.d_2;

import java.util.List;

import kotlin.collections.EmptyList;

import zu.h_2;

public final class OfferListViewState implements FilterChain {

    /**
     * This is also what isActive reports, and it is the only field that copyFilter changes.
     */
    public final boolean inProgress;

    public final boolean isUpsellBannerVisible;

    /**
     * The no-argument constructor supplies EmptyList here rather than null.
     */
    public final List<String> offersTabs;

    public final List<OffersItem> offersItems;

    public final boolean hasTabsAndItemsSet;
    /**
     * The mask constructor sets 3 when bit 0x20 is set and 0 otherwise, and copy resets it to 0
     * unless bit 0x20 is set.
     */
    public final int scrollFlags;

    /**
     * The only banner text that hashCode explicitly treats as nullable, adding 0 for null.
     */
    public final String upsellPromoBannerConditions;
    public final String upsellPromoBannerPrice;
    public final String upsellPromoBannerDisclaimer;

    /**
     * Always false from the mask constructors, so only copy or the full constructor can set it.
     */
    public final boolean showConditions;

    public OfferListViewState() {
        // 1023 sets all ten bits. The default state is therefore in progress, with empty tabs and
        // items, scrollFlags 3 and empty banner strings. The remaining three flags are false
        // because that path always passes false.
        this(false, 1023);
    }

    /**
     * Bit 1 forces inProgress to true whatever the argument says. Bits 4 and 8 choose EmptyList
     * over null for tabs and items, and bit 0x20 chooses scrollFlags 3 over 0. Bits 0x40, 0x80 and
     * 0x100 choose an empty string over null for the three banner texts. Bits 2, 0x10 and 0x200
     * have no effect because their flags are always passed as false.
     */
    public OfferListViewState(boolean inProgress, int mask) {
        this((mask & 1) != 0 ? true : inProgress,
                false,
                (mask & 4) != 0 ? EmptyList.INSTANCE : null,
                (mask & 8) != 0 ? EmptyList.INSTANCE : null,
                false,
                (mask & 0x20) != 0 ? 3 : 0,
                (mask & 0x40) != 0 ? "" : null,
                (mask & 0x80) != 0 ? "" : null,
                (mask & 0x100) != 0 ? "" : null,
                false);
    }

    public OfferListViewState(boolean inProgress,
                              boolean isUpsellBannerVisible,
                              List<String> offersTabs,
                              List<? extends OffersItem> offersItems,
                              boolean hasTabsAndItemsSet,
                              int scrollFlags,
                              String upsellPromoBannerConditions,
                              String upsellPromoBannerPrice,
                              String upsellPromoBannerDisclaimer,
                              boolean showConditions) {
        h_2.f(offersTabs, "offersTabs");
        h_2.f(offersItems, "offersItems");
        h_2.f(upsellPromoBannerPrice, "upsellPromoBannerPrice");
        h_2.f(upsellPromoBannerDisclaimer, "upsellPromoBannerDisclaimer");

        this.inProgress = inProgress;
        this.isUpsellBannerVisible = isUpsellBannerVisible;
        this.offersTabs = offersTabs;
        // Unchecked cast that widens List<? extends OffersItem> to List<OffersItem>; the caller's
        // list object is stored as given.
        this.offersItems = (List<OffersItem>) offersItems;
        this.hasTabsAndItemsSet = hasTabsAndItemsSet;
        this.scrollFlags = scrollFlags;
        this.upsellPromoBannerConditions = upsellPromoBannerConditions;
        this.upsellPromoBannerPrice = upsellPromoBannerPrice;
        this.upsellPromoBannerDisclaimer = upsellPromoBannerDisclaimer;
        this.showConditions = showConditions;
    }

    /**
     * The bits follow field order: 1 inProgress, 2 isUpsellBannerVisible, 4 offersTabs, 8
     * offersItems, 0x10 hasTabsAndItemsSet, 0x20 scrollFlags, 0x40 conditions, 0x80 price, 0x100
     * disclaimer, 0x200 showConditions. A set bit keeps the value from that; a clear bit uses the
     * argument.
     */
    public static OfferListViewState copy(OfferListViewState that, boolean inProgress, boolean isUpsellBannerVisible, List offersTabs, List offersItems, boolean hasTabsAndItemsSet, String upsellPromoBannerConditions, String upsellPromoBannerPrice, boolean showConditions, int mask) {
        inProgress = (mask & 1) != 0 ? that.inProgress : inProgress;
        isUpsellBannerVisible = (mask & 2) != 0 ? that.isUpsellBannerVisible : isUpsellBannerVisible;
        offersTabs = (mask & 4) != 0 ? that.offersTabs : offersTabs;
        offersItems = (mask & 8) != 0 ? that.offersItems : offersItems;
        hasTabsAndItemsSet = (mask & 0x10) != 0 ? that.hasTabsAndItemsSet : hasTabsAndItemsSet;
        // scrollFlags has no parameter, so a clear 0x20 bit gives 0 rather than a caller value.
        int scrollFlags = (mask & 0x20) != 0 ? that.scrollFlags : 0;
        String upsellPromoBannerConditions2 = (mask & 0x40) != 0 ? that.upsellPromoBannerConditions : upsellPromoBannerConditions;
        upsellPromoBannerPrice = (mask & 0x80) != 0 ? that.upsellPromoBannerPrice : upsellPromoBannerPrice;
        // The disclaimer also has no parameter: it is carried over only when bit 0x100 is set and
        // is null otherwise.
        String upsellPromoBannerDisclaimer = null;
        upsellPromoBannerDisclaimer = (mask & 0x100) != 0 ? that.upsellPromoBannerDisclaimer : upsellPromoBannerDisclaimer;
        showConditions = (mask & 0x200) != 0 ? that.showConditions : showConditions;

        that.getClass();
        h_2.f(offersTabs, "offersTabs");
        h_2.f(offersItems, "offersItems");
        h_2.f(upsellPromoBannerPrice, "upsellPromoBannerPrice");
        h_2.f(upsellPromoBannerDisclaimer, "upsellPromoBannerDisclaimer");

        return new OfferListViewState(inProgress, isUpsellBannerVisible, offersTabs, offersItems, hasTabsAndItemsSet, scrollFlags, upsellPromoBannerConditions2, upsellPromoBannerPrice, upsellPromoBannerDisclaimer, showConditions);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // 1022 is every bit except 1, so all fields, including scrollFlags and the disclaimer, are
        // kept from this state. Only inProgress takes the passed false, and the remaining
        // arguments are never read.
        return copy(this, false, false, null, null, false, null, null, false, 1022);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof OfferListViewState)) {
            return false;
        }
        OfferListViewState other = (OfferListViewState) that;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.inProgress != other.inProgress) {
            return false;
        }
        if (this.isUpsellBannerVisible != other.isUpsellBannerVisible) {
            return false;
        }
        if (!h_2.a(this.offersTabs, other.offersTabs)) {
            return false;
        }
        if (!h_2.a(this.offersItems, other.offersItems)) {
            return false;
        }
        if (this.hasTabsAndItemsSet != other.hasTabsAndItemsSet) {
            return false;
        }
        if (this.scrollFlags != other.scrollFlags) {
            return false;
        }
        if (!h_2.a(this.upsellPromoBannerConditions, other.upsellPromoBannerConditions)) {
            return false;
        }
        if (!h_2.a(this.upsellPromoBannerPrice, other.upsellPromoBannerPrice)) {
            return false;
        }
        if (!h_2.a(this.upsellPromoBannerDisclaimer, other.upsellPromoBannerDisclaimer)) {
            return false;
        }
        if (this.showConditions != other.showConditions) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field and multiplies by 31, following the same field order as
        // equals, with booleans counting as 1 or 0. For example, inProgress true gives 31 at this
        // point.
        int result = (this.inProgress ? 1 : 0) * 31;
        result = (result + (this.isUpsellBannerVisible ? 1 : 0)) * 31;
        result = f_2.e(this.offersTabs, result, 31);
        result = f_2.e(this.offersItems, result, 31);
        result = (result + (this.hasTabsAndItemsSet ? 1 : 0)) * 31;
        result = d_2.a(this.scrollFlags, result, 31);
        // A null conditions string adds 0 at this step.
        result = (result + (this.upsellPromoBannerConditions == null ? 0 : this.upsellPromoBannerConditions.hashCode())) * 31;
        result = q_2.d(this.upsellPromoBannerPrice, result, 31);
        result = q_2.d(this.upsellPromoBannerDisclaimer, result, 31);

        // The last field is added without a trailing multiply by 31.
        return result + (this.showConditions ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OfferListViewState(inProgress=");
        sb.append(this.inProgress);
        sb.append(", isUpsellBannerVisible=");
        sb.append(this.isUpsellBannerVisible);
        sb.append(", offersTabs=");
        sb.append(this.offersTabs);
        sb.append(", offersItems=");
        sb.append(this.offersItems);
        sb.append(", hasTabsAndItemsSet=");
        sb.append(this.hasTabsAndItemsSet);
        sb.append(", scrollFlags=");
        sb.append(this.scrollFlags);
        sb.append(", upsellPromoBannerConditions=");
        sb.append(this.upsellPromoBannerConditions);
        sb.append(", upsellPromoBannerPrice=");
        sb.append(this.upsellPromoBannerPrice);
        sb.append(", upsellPromoBannerDisclaimer=");
        sb.append(this.upsellPromoBannerDisclaimer);
        sb.append(", showConditions=");
        return q_2.m(sb, this.showConditions, ')');
    }
}
