/*
 * One offer row in the offer list. It carries what the row shows: icon, title, description,
 * premium chip and description visibility. It also carries what the row refers to: action type,
 * product type, offer id and URL, product code and subcode, plus a tracking parameter. All fields
 * are final and set once in the constructor, and the row kind is always SECTION_ITEM. equals,
 * hashCode and toString cover every field except that fixed itemType.
 */
package offers;

import androidx.activity.q_2;

import fr.lordatix.cleanarch.features.offers.offerlist.OffersItemType;
import fr.lordatix.consenttracker.StaticTrackClickParameter;
import fr.lordatix.core.mvvm.binding.GlideImageUrlHelper;
import fr.lordatix.domain.model.offers.OfferProductType;
import fr.lordatix.domain.model.offers.OffersActionType;

import zu.h_2;

public final class OffersSectionItem implements OffersItem {
    public final OffersActionType offersActionType;

    public final OfferProductType offerProductType;

    /**
     * Required; equals compares it through h_2.a.
     */
    public final String offerID;

    public final String offerUrl;

    /**
     * Image wrapper used for the row icon; equals compares it through h_2.a.
     */
    public final GlideImageUrlHelper iconUrl;

    public final String itemTitle;
    public final String itemDescription;

    /**
     * Both visibility flags come straight from the caller; neither is derived from the other or
     * from itemDescription.
     */
    public final boolean isPremiumOnlyChipVisible;
    public final boolean isDescriptionVisible;

    public final String productCode;
    public final String productSubcode;

    public final StaticTrackClickParameter trackParameter;

    public final OffersItemType itemType;

    /**
     * Only the action type, product type, offer id, title and description are passed to h_2.f.
     * offerUrl, iconUrl, productCode, productSubcode and trackParameter are stored as given.
     */
    public OffersSectionItem(OffersActionType offersActionType, OfferProductType offerProductType, String offerID, String offerUrl, GlideImageUrlHelper iconUrl, String itemTitle, String itemDescription, boolean isPremiumOnlyChipVisible, boolean isDescriptionVisible, String productCode, String productSubcode, StaticTrackClickParameter trackParameter) {
        h_2.f(offersActionType, "offersActionType");
        h_2.f(offerProductType, "offerProductType");
        h_2.f(offerID, "offerID");
        h_2.f(itemTitle, "itemTitle");
        h_2.f(itemDescription, "itemDescription");
        this.offersActionType = offersActionType;
        this.offerProductType = offerProductType;
        this.offerID = offerID;
        this.offerUrl = offerUrl;
        this.iconUrl = iconUrl;
        this.itemTitle = itemTitle;
        this.itemDescription = itemDescription;
        this.isPremiumOnlyChipVisible = isPremiumOnlyChipVisible;
        this.isDescriptionVisible = isDescriptionVisible;
        this.productCode = productCode;
        this.productSubcode = productSubcode;
        this.trackParameter = trackParameter;
        // Every instance reports SECTION_ITEM, so callers cannot choose the row kind.
        this.itemType = OffersItemType.SECTION_ITEM;
    }

    @Override
    public final OffersItemType getItemType() {
        return this.itemType;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof OffersSectionItem)) {
            return false;
        }
        OffersSectionItem other = (OffersSectionItem) that;
        // The two type fields and trackParameter are compared by reference, and every other
        // reference field goes through h_2.a. The first mismatch returns false.
        if (this.offersActionType != other.offersActionType) {
            return false;
        }
        if (this.offerProductType != other.offerProductType) {
            return false;
        }
        if (!h_2.a(this.offerID, other.offerID)) {
            return false;
        }
        if (!h_2.a(this.offerUrl, other.offerUrl)) {
            return false;
        }
        if (!h_2.a(this.iconUrl, other.iconUrl)) {
            return false;
        }
        if (!h_2.a(this.itemTitle, other.itemTitle)) {
            return false;
        }
        if (!h_2.a(this.itemDescription, other.itemDescription)) {
            return false;
        }
        if (this.isPremiumOnlyChipVisible != other.isPremiumOnlyChipVisible) {
            return false;
        }
        if (this.isDescriptionVisible != other.isDescriptionVisible) {
            return false;
        }
        if (!h_2.a(this.productCode, other.productCode)) {
            return false;
        }
        if (!h_2.a(this.productSubcode, other.productSubcode)) {
            return false;
        }
        if (this.trackParameter != other.trackParameter) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier chain in field order that multiplies after each field except the last.
        // offerUrl, productCode, productSubcode and trackParameter add 0 when null.
        int result = this.offersActionType.hashCode() * 31;
        result = (this.offerProductType.hashCode() + result) * 31;
        result = q_2.d(this.offerID, result, 31);
        result = (result + (this.offerUrl == null ? 0 : this.offerUrl.hashCode())) * 31;
        result = (this.iconUrl.hashCode() + result) * 31;
        result = q_2.d(this.itemTitle, result, 31);
        result = q_2.d(this.itemDescription, result, 31);
        // Booleans count as 1 for true and 0 for false. For example, a visible premium chip adds 1
        // before this multiply.
        result = (result + (this.isPremiumOnlyChipVisible ? 1 : 0)) * 31;
        result = (result + (this.isDescriptionVisible ? 1 : 0)) * 31;
        result = (result + (this.productCode == null ? 0 : this.productCode.hashCode())) * 31;
        result = (result + (this.productSubcode == null ? 0 : this.productSubcode.hashCode())) * 31;

        return result + (this.trackParameter == null ? 0 : this.trackParameter.hashCode());
    }

    public final String toString() {
        // Lists every field except itemType, in constructor order.
        return "OffersSectionItem(offersActionType=" + this.offersActionType + ", offerProductType=" + this.offerProductType + ", offerID=" + this.offerID + ", offerUrl=" + this.offerUrl + ", iconUrl=" + this.iconUrl + ", itemTitle=" + this.itemTitle + ", itemDescription=" + this.itemDescription + ", isPremiumOnlyChipVisible=" + this.isPremiumOnlyChipVisible + ", isDescriptionVisible=" + this.isDescriptionVisible + ", productCode=" + this.productCode + ", productSubcode=" + this.productSubcode + ", trackParameter=" + this.trackParameter + ")";
    }
}
