/*
 * Describes one offer shown to the user: its action and product types, texts, icon, premium flag,
 * link and product codes. Six fields are passed to h_2.f in the constructor, but disclaimerText,
 * offerUrl, productCode and productSubcode are not, and hashCode turns each of those four into 0
 * when null. All eleven fields take part in equals, hashCode and toString.
 */
package app.offers.model;

import fr.lordatix.domain.model.offers.OfferProductType;
import fr.lordatix.domain.model.offers.OffersActionType;

import zu.h_2;

/**
 * Data class for configuring offer data
 */
public final class OfferData {

    /**
     * The offer action type
     */
    public final OffersActionType offersActionType;

    /**
     * The offer product type
     */
    public final OfferProductType offerProductType;

    /**
     * Disclaimer text shown to user
     */
    public final String disclaimerText;

    /**
     * The offer ID
     */
    public final String offerID;

    /**
     * The link of the icon image shown
     */
    public final String iconUrl;

    /**
     * Title of the offer
     */
    public final String title;

    /**
     * Description of the offer
     */
    public final String description;

    /**
     * Whether the offer is premium
     */
    public final boolean isPremium;

    /**
     * The offer URL
     */
    public final String offerUrl;

    /**
     * The product code
     */
    public final String productCode;

    /**
     * The product subcode
     */
    public final String productSubcode;

    /**
     * Only offersActionType, offerProductType, offerID, iconUrl, title and description go through
     * h_2.f; the other four strings are stored as given, and isPremium is a primitive.
     */
    public OfferData(OffersActionType offersActionType, OfferProductType offerProductType, String disclaimerText, String offerID, String iconUrl, String title, String description, boolean isPremium, String offerUrl, String productCode, String productSubcode) {
        h_2.f(offersActionType, "offersActionType");
        h_2.f(offerProductType, "offerProductType");
        h_2.f(offerID, "offerID");
        h_2.f(iconUrl, "iconUrl");
        h_2.f(title, "title");
        h_2.f(description, "description");
        this.offersActionType = offersActionType;
        this.offerProductType = offerProductType;
        this.disclaimerText = disclaimerText;
        this.offerID = offerID;
        this.iconUrl = iconUrl;
        this.title = title;
        this.description = description;
        this.isPremium = isPremium;
        this.offerUrl = offerUrl;
        this.productCode = productCode;
        this.productSubcode = productSubcode;
    }

    /**
     * Fields are checked in declaration order, and the first difference returns false.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof OfferData)) {
            return false;
        }

        // The two type fields are compared by reference with !=, while every string field goes
        // through h_2.a.
        if (this.offersActionType != ((OfferData)other).offersActionType) {
            return false;
        }

        if (this.offerProductType != ((OfferData)other).offerProductType) {
            return false;
        }

        if (!h_2.a(this.disclaimerText, ((OfferData)other).disclaimerText)) {
            return false;
        }

        if (!h_2.a(this.offerID, ((OfferData)other).offerID)) {
            return false;
        }

        if (!h_2.a(this.iconUrl, ((OfferData)other).iconUrl)) {
            return false;
        }

        if (!h_2.a(this.title, ((OfferData)other).title)) {
            return false;
        }

        if (!h_2.a(this.description, ((OfferData)other).description)) {
            return false;
        }

        if (this.isPremium != ((OfferData)other).isPremium) {
            return false;
        }

        if (!h_2.a(this.offerUrl, ((OfferData)other).offerUrl)) {
            return false;
        }

        if (!h_2.a(this.productCode, ((OfferData)other).productCode)) {
            return false;
        }

        if (!h_2.a(this.productSubcode, ((OfferData)other).productSubcode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This hash and the five hashes of constructor-checked fields below are called with no
        // null test.
        int hash = this.offersActionType.hashCode();
        int hash1 = this.offerProductType.hashCode();
        // disclaimerText, like offerUrl, productCode and productSubcode below, may be null here
        // and then counts as 0 in the hash.
        int hash2 = this.disclaimerText == null ? 0 : this.disclaimerText.hashCode();
        int hash3 = this.offerID.hashCode();
        int hash4 = this.iconUrl.hashCode();
        int hash5 = this.title.hashCode();
        int hash6 = this.description.hashCode();
        // The premium flag counts as 1 when true and 0 when false.
        int hash7 = this.isPremium ? 1 : 0;
        int hash8 = this.offerUrl == null ? 0: this.offerUrl.hashCode();
        int hash9 = this.productCode == null ? 0: this.productCode.hashCode();
        int hash10 = this.productSubcode == null ? 0: this.productSubcode.hashCode();

        // Folds the eleven hashes with multiplier 31, weighting the first by 31^10, and int
        // overflow wraps. The last field enters unmultiplied, so an offer with a null
        // productSubcode has a hash exactly productSubcode.hashCode() smaller than the same offer
        // with that subcode set.
        return 31 * ( 31 * ( 31 * ( 31 * ( 31 * ( 31 * ( 31 * ( 31 * ( 31 * ( 31 * hash + hash1) + hash2) + hash3) +
                hash4) + hash5) + hash6) + hash7) + hash8) + hash9) + hash10;
    }

    /**
     * @return A description of this OfferData.
     */
    public final String toString() {
        // Copies each field to a local and prints it with its label, and a null field prints as
        // the word null because string concatenation turns null into that text.
        OffersActionType offersActionType = this.offersActionType;
        OfferProductType offerProductType = this.offerProductType;
        String disclaimerText =  this.disclaimerText;
        String offerID = this.offerID;
        String iconUrl = this.iconUrl;
        String title = this.title;
        String description = this.description;
        boolean isPremium = this.isPremium;
        String offerUrl = this.offerUrl;
        String productCode =  this.productCode;
        String productSubcode = this.productSubcode;

        return "OfferData(offersActionType=" + offersActionType + ", offerProductType=" + offerProductType + ", " +
                "disclaimerText=" + disclaimerText + ", offerID=" + offerID + ", iconUrl=" + iconUrl + ", " +
                "title=" + title + ", description=" + description + ", isPremium=" + isPremium + ", offerUrl=" +
                offerUrl + ", productCode=" + productCode + ", productSubcode=" + productSubcode + ')';
    }
}
