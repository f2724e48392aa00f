/*
 * Describes one offer, filled by Gson: text fields, icon and offer links, product codes, a premium
 * flag and two typed values for list action and product type. OffersListResponse groups these in a
 * list. equals checks every field, and hashCode mixes them in that same order, which differs from
 * the declaration order.
 */
package api.dto;

import androidx.activity.q_2;
import fr.lordatix.network.model.response.OfferTypeResponse;
import fr.lordatix.network.model.response.OffersActionTypeResponse;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OfferResponse {

    @SerializedName("description")
    private String description;

    @SerializedName("disclaimerText")
    private String disclaimerText;

    @SerializedName("iconUrl")
    private String iconUrl;

    /**
     * The JSON key is "offerID" with a capital ID, and toString prints that spelling too.
     */
    @SerializedName("offerID")
    private String offerId;

    @SerializedName("offerListActionType")
    private OffersActionTypeResponse offerListActionType;

    @SerializedName("offerProductType")
    private OfferTypeResponse offerProductType;

    @SerializedName("offerUrl")
    private String offerUrl;

    @SerializedName("productCode")
    private String productCode;

    @SerializedName("productSubcode")
    private String productSubcode;

    /**
     * The JSON key "isPremium" maps to this field. As a primitive it stays false when the key is
     * absent.
     */
    @SerializedName("isPremium")
    private boolean premium;

    @SerializedName("title")
    private String title;

    public final String getDescription() {
        return this.description;
    }

    public final String getDisclaimerText() {
        return this.disclaimerText;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getOfferId() {
        return this.offerId;
    }

    public final OffersActionTypeResponse getOfferListActionType() {
        return this.offerListActionType;
    }

    /**
     * The two typed fields are compared by reference with != rather than equals, so they match
     * only when both sides hold the same object. All strings go through Intrinsics.areEqual, and
     * the first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfferResponse)) {
            return false;
        }
        OfferResponse offerResponse = (OfferResponse) other;
        if (this.offerListActionType != offerResponse.offerListActionType) {
            return false;
        }
        if (this.offerProductType != offerResponse.offerProductType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disclaimerText, offerResponse.disclaimerText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerId, offerResponse.offerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, offerResponse.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, offerResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, offerResponse.description)) {
            return false;
        }
        if (this.premium != offerResponse.premium) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerUrl, offerResponse.offerUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productCode, offerResponse.productCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.productSubcode, offerResponse.productSubcode);
    }

    public final OfferTypeResponse getOfferProductType() {
        return this.offerProductType;
    }

    public final String getOfferUrl() {
        return this.offerUrl;
    }

    public final String getProductCode() {
        return this.productCode;
    }

    /**
     * Hash order follows equals: action type, product type, then disclaimerText, each step times
     * 31. The action and product types are dereferenced and must be non-null, while
     * disclaimerText, offerUrl, productCode and productSubcode may be null and count as 0.
     */
    public int hashCode() {
        int disclaimerTextHash = this.disclaimerText == null ? 0 : this.disclaimerText.hashCode();
        int outline = q_2.d(this.description, q_2.d(this.title, q_2.d(this.iconUrl, q_2.d(this.offerId, ((((this.offerListActionType.hashCode() * 31) + this.offerProductType.hashCode()) * 31) + disclaimerTextHash) * 31, 31), 31), 31), 31);
        // The premium flag contributes 1 or 0. With outline 10 and premium true, withPremium is
        // (10 + 1) * 31 = 341, and a null offerUrl then gives 341 * 31 = 10571 before productCode
        // is added.
        int premiumHash = this.premium ? 1 : 0;
        int withPremium = (outline + premiumHash) * 31;
        int offerUrlHash = this.offerUrl == null ? 0 : this.offerUrl.hashCode();
        int withOfferUrl = (withPremium + offerUrlHash) * 31;
        int productCodeHash = this.productCode == null ? 0 : this.productCode.hashCode();
        int withProductCode = (withOfferUrl + productCodeHash) * 31;
        // The last field is added without a trailing multiply, and int overflow wraps silently, as
        // usual for Java hashes.
        int productSubcodeHash = this.productSubcode == null ? 0 : this.productSubcode.hashCode();
        return withProductCode + productSubcodeHash;
    }

    public final String getProductSubcode() {
        return this.productSubcode;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isPremium() {
        return this.premium;
    }

    public String toString() {
        // Labels use the JSON spellings offerID and isPremium rather than the field names.
        return "OfferResponse(offerListActionType=" + this.offerListActionType + ", offerProductType=" + this.offerProductType + ", disclaimerText=" + this.disclaimerText + ", offerID=" + this.offerId + ", iconUrl=" + this.iconUrl + ", title=" + this.title + ", description=" + this.description + ", isPremium=" + this.premium + ", offerUrl=" + this.offerUrl + ", productCode=" + this.productCode + ", productSubcode=" + this.productSubcode + ')';
    }
}
