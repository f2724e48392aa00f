/*
 * Details of a voucher the user holds, read from JSON: id, validity date, value, brand logo link,
 * brand name and a list of code strings. Every field has a getter, and equals, hashCode and
 * toString all visit the fields in declaration order, from id to codes.
 */
package api.dto;

import androidx.activity.f_2;
import androidx.activity.q_2;
import androidx.activity.r_2;
import androidx.activity.result.d_2;
import com.google.gson.annotations.SerializedName;
import zu.h_2;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public final class UserVoucherDetailsResponse {

    public final String getBrandLogoDownload() {
        return this.brandLogoDownload;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's equality and
     * hash.
     */
    public final List<String> getCodes() {
        return this.codes;
    }

    public final String getId() {
        return this.id;
    }

    public final Date getValidityDate() {
        return this.validityDate;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UserVoucherDetailsResponse)) {
                return false;
            }
            UserVoucherDetailsResponse userVoucherDetailsResponse = (UserVoucherDetailsResponse) other;
            // Each of the six fields goes through h_2.a, and any mismatch returns false.
            if (!h_2.a(this.id, userVoucherDetailsResponse.id) || !h_2.a(this.validityDate, userVoucherDetailsResponse.validityDate) || !h_2.a(this.value, userVoucherDetailsResponse.value) || !h_2.a(this.brandLogoDownload, userVoucherDetailsResponse.brandLogoDownload) || !h_2.a(this.brandName, userVoucherDetailsResponse.brandName) || !h_2.a(this.codes, userVoucherDetailsResponse.codes)) {
                return false;
            }
        }
        return true;
    }

    public final BigDecimal getValue() {
        return this.value;
    }

    public final int hashCode() {
        // Built inside out from id, which must be non-null, then validityDate, value,
        // brandLogoDownload and brandName, each step scaled by 31. codes is dereferenced directly
        // and added last with no multiplier.
        return this.codes.hashCode()
                + q_2.d(this.brandName,
                q_2.d(this.brandLogoDownload, f_2.d(this.value,
                        d_2.c(this.validityDate, this.id.hashCode() * 31, 31), 31), 31), 31);
    }

    @SerializedName("id")
    private String id;

    @SerializedName("validityDate")
    private Date validityDate;

    @SerializedName("value")
    private BigDecimal value;

    @SerializedName("brandLogoDownload")
    private String brandLogoDownload;

    @SerializedName("brandName")
    private String brandName;

    /**
     * Filled from a JSON array of strings under the key codes.
     */
    @SerializedName("codes")
    private List<String> codes;

    public final String toString() {
        // Fields appear in declaration order, ending with the codes list.
        StringBuilder sb = new StringBuilder("UserVoucherDetailsResponse(id=");
        sb.append(this.id);
        sb.append(", validityDate=");
        sb.append(this.validityDate);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", brandLogoDownload=");
        sb.append(this.brandLogoDownload);
        sb.append(", brandName=");
        sb.append(this.brandName);
        sb.append(", codes=");
        return r_2.f(sb, this.codes, ')');
    }
}
