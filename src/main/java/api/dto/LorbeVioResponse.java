/*
 * Summarises one offer as read from JSON: id, picture and logo links, brand name, cashback rate
 * and an optional per-customer cap. It shares these field names and JSON keys with
 * LorbeVioDetailsResponse but has no offer type, conditions, validity or descriptions. Every field
 * has a getter, and equals, hashCode and toString visit the fields in declaration order.
 */
package api.dto;

import androidx.activity.f_2;
import androidx.activity.q_2;
import com.google.gson.annotations.SerializedName;
import zu.h_2;

import java.math.BigDecimal;

public final class LorbeVioResponse {

    public final String getBrandLogoDownload() {
        return this.brandLogoDownload;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final BigDecimal getCashbackRate() {
        return this.cashbackRate;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getMaxCashbacksPerCustomer() {
        return this.maxCashbacksPerCustomer;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LorbeVioResponse)) {
                return false;
            }
            LorbeVioResponse lorbeVioResponse = (LorbeVioResponse) other;
            // Any one differing field returns false; the checks run in declaration order.
            if (!h_2.a(this.id, lorbeVioResponse.id)
                    || !h_2.a(this.pictureDownload, lorbeVioResponse.pictureDownload)
                    || !h_2.a(this.brandLogoDownload, lorbeVioResponse.brandLogoDownload)
                    || !h_2.a(this.brandName, lorbeVioResponse.brandName)
                    || !h_2.a(this.cashbackRate, lorbeVioResponse.cashbackRate)
                    || !h_2.a(this.maxCashbacksPerCustomer, lorbeVioResponse.maxCashbacksPerCustomer)) {
                return false;
            }
        }
        return true;
    }

    public final String getPictureDownload() {
        return this.pictureDownload;
    }

    public final int hashCode() {
        // id is dereferenced directly and must be non-null, and its hash times 31 seeds the fold
        // of pictureDownload.
        int result = q_2.d(this.pictureDownload, this.id.hashCode() * 31, 31);
        // brandLogoDownload, brandName and cashbackRate are folded in that order, each step scaled
        // by 31.
        int withRate = f_2.d(this.cashbackRate, q_2.d(this.brandName, q_2.d(this.brandLogoDownload, result, 31), 31), 31);
        Integer maxCashbacks = this.maxCashbacksPerCustomer;
        // The cap is added last with no trailing multiplier, and null adds 0; e.g. a cap of 5 adds
        // exactly 5 to withRate.
        return withRate + (maxCashbacks != null ? maxCashbacks.hashCode() : 0);
    }

    @SerializedName("id")
    private String id;

    @SerializedName("pictureDownload")
    private String pictureDownload;

    @SerializedName("brandLogoDownload")
    private String brandLogoDownload;

    @SerializedName("brandName")
    private String brandName;

    @SerializedName("cashbackRate")
    private BigDecimal cashbackRate;

    @SerializedName("maxCashbacksPerCustomer")
    private Integer maxCashbacksPerCustomer;

    public final String toString() {
        StringBuilder sb = new StringBuilder("LorbeVioResponse(id=");
        sb.append(this.id);
        sb.append(", pictureDownload=");
        sb.append(this.pictureDownload);
        sb.append(", brandLogoDownload=");
        sb.append(this.brandLogoDownload);
        sb.append(", brandName=");
        sb.append(this.brandName);
        sb.append(", cashbackRate=");
        sb.append(this.cashbackRate);
        sb.append(", maxCashbacksPerCustomer=");
        sb.append(this.maxCashbacksPerCustomer);
        sb.append(')');
        return sb.toString();
    }
}
