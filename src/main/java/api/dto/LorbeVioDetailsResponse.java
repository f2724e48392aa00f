/*
 * Describes one offer in detail as read from JSON: id, brand name and logo, redirection URL,
 * domain, picture, offer type, cashback rate and conditions, an optional per-customer cap, a
 * validity date and a list of description entries. Every field has a getter. equals, hashCode and
 * toString visit the fields in one fixed order that starts with id and ends with descriptionList,
 * not declaration order. hashCode maps a null redirectionUrl, domain, maxCashbacksPerCustomer or
 * validityOfOffer to 0, while id, offerType and descriptionList are dereferenced directly.
 */
package api.dto;

import androidx.activity.f_2;
import androidx.activity.q_2;
import androidx.activity.r_2;
import fr.lordatix.network.model.response.LorbeVioTypeResponse;
import com.google.gson.annotations.SerializedName;
import zu.h_2;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public final class LorbeVioDetailsResponse {

    public final String getBrandLogoDownload() {
        return this.brandLogoDownload;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final BigDecimal getCashbackConditions() {
        return this.cashbackConditions;
    }

    public final BigDecimal getCashbackRate() {
        return this.cashbackRate;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this object's
     * equality and hash.
     */
    public final List<OfferDescriptionResponse> getDescriptionList() {
        return this.descriptionList;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LorbeVioDetailsResponse)) {
                return false;
            }
            LorbeVioDetailsResponse lorbeVioDetailsResponse = (LorbeVioDetailsResponse) other;
            // offerType is compared with ==, and every other field, including descriptionList,
            // goes through h_2.a; the first mismatch returns false.
            if (!h_2.a(this.id, lorbeVioDetailsResponse.id) || !h_2.a(this.brandName, lorbeVioDetailsResponse.brandName) || !h_2.a(this.redirectionUrl, lorbeVioDetailsResponse.redirectionUrl) || !h_2.a(this.domain, lorbeVioDetailsResponse.domain) || !h_2.a(this.pictureDownload, lorbeVioDetailsResponse.pictureDownload) || !h_2.a(this.brandLogoDownload, lorbeVioDetailsResponse.brandLogoDownload) || this.offerType != lorbeVioDetailsResponse.offerType || !h_2.a(this.cashbackRate, lorbeVioDetailsResponse.cashbackRate) || !h_2.a(this.cashbackConditions, lorbeVioDetailsResponse.cashbackConditions) || !h_2.a(this.maxCashbacksPerCustomer, lorbeVioDetailsResponse.maxCashbacksPerCustomer) || !h_2.a(this.validityOfOffer, lorbeVioDetailsResponse.validityOfOffer) || !h_2.a(this.descriptionList, lorbeVioDetailsResponse.descriptionList)) {
                return false;
            }
        }
        return true;
    }

    public final String getDomain() {
        return this.domain;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Integer rather than int, so the value is null when no cap was given.
     */
    public final Integer getMaxCashbacksPerCustomer() {
        return this.maxCashbacksPerCustomer;
    }

    public final int hashCode() {
        // Starts from id, which must be non-null, scaled by 31, then folds in brandName.
        int result = q_2.d(this.brandName, this.id.hashCode() * 31, 31);
        String url = this.redirectionUrl;
        // A null redirectionUrl adds 0 to the running value before the *31 step.
        int withUrl = (result + (url == null ? 0 : url.hashCode())) * 31;
        String domainValue = this.domain;
        // domain is null-checked the same way, then pictureDownload and brandLogoDownload are
        // folded in, in that order.
        int withImages = q_2.d(this.brandLogoDownload, q_2.d(this.pictureDownload, (withUrl + (domainValue == null ? 0 : domainValue.hashCode())) * 31, 31), 31);
        int offerTypeHash = this.offerType.hashCode();
        // offerType's hash is added to the running value before the two BigDecimal amounts,
        // cashbackRate then cashbackConditions, are folded in.
        int withAmounts = f_2.d(this.cashbackConditions, f_2.d(this.cashbackRate, (offerTypeHash + withImages) * 31, 31), 31);
        Integer maxCashbacks = this.maxCashbacksPerCustomer;
        // A missing cap adds 0, and a cap of 3 adds Integer's hash 3 before the value is
        // multiplied by 31.
        int withMax = (withAmounts + (maxCashbacks == null ? 0 : maxCashbacks.hashCode())) * 31;
        Date validity = this.validityOfOffer;
        // A null validity date adds 0; descriptionList's hash is added last with no trailing
        // multiplier.
        return this.descriptionList.hashCode() + ((withMax + (validity != null ? validity.hashCode() : 0)) * 31);
    }

    public final LorbeVioTypeResponse getOfferType() {
        return this.offerType;
    }

    public final String getPictureDownload() {
        return this.pictureDownload;
    }

    public final String getRedirectionUrl() {
        return this.redirectionUrl;
    }

    public final Date getValidityOfOffer() {
        return this.validityOfOffer;
    }

    @SerializedName("id")
    private String id;

    @SerializedName("brandLogoDownload")
    private String brandLogoDownload;

    @SerializedName("offerType")
    private LorbeVioTypeResponse offerType;

    @SerializedName("cashbackConditions")
    private BigDecimal cashbackConditions;

    @SerializedName("brandName")
    private String brandName;

    @SerializedName("redirectionUrl")
    private String redirectionUrl;

    @SerializedName("domain")
    private String domain;

    @SerializedName("pictureDownload")
    private String pictureDownload;

    @SerializedName("cashbackRate")
    private BigDecimal cashbackRate;

    @SerializedName("maxCashbacksPerCustomer")
    private Integer maxCashbacksPerCustomer;

    @SerializedName("validityOfOffer")
    private Date validityOfOffer;

    @SerializedName("descriptionList")
    private List<OfferDescriptionResponse> descriptionList;

    public final String toString() {
        // Fields are listed in equals order, ending with descriptionList and the closing
        // parenthesis.
        StringBuilder sb = new StringBuilder("LorbeVioDetailsResponse(id=");
        sb.append(this.id);
        sb.append(", brandName=");
        sb.append(this.brandName);
        sb.append(", redirectionUrl=");
        sb.append(this.redirectionUrl);
        sb.append(", domain=");
        sb.append(this.domain);
        sb.append(", pictureDownload=");
        sb.append(this.pictureDownload);
        sb.append(", brandLogoDownload=");
        sb.append(this.brandLogoDownload);
        sb.append(", offerType=");
        sb.append(this.offerType);
        sb.append(", cashbackRate=");
        sb.append(this.cashbackRate);
        sb.append(", cashbackConditions=");
        sb.append(this.cashbackConditions);
        sb.append(", maxCashbacksPerCustomer=");
        sb.append(this.maxCashbacksPerCustomer);
        sb.append(", validityOfOffer=");
        sb.append(this.validityOfOffer);
        sb.append(", descriptionList=");
        return r_2.f(sb, this.descriptionList, ')');
    }
}
