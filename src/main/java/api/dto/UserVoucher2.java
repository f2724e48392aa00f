/*
 * Describes one voucher read by Gson: id, validity Date, BigDecimal value, brand logo reference
 * and brand name, with a getter for each. UserVouchers2 holds lists of it. equals compares all
 * five fields in order. hashCode accepts a null logo but dereferences the id and the brand name.
 */
package api.dto;

import java.math.BigDecimal;
import java.util.Date;

public final class UserVoucher2 {
    /**
     * The JSON key is id, while the field and getter use voucherId; the same kind of renaming
     * applies to value and brandLogoDownload below.
     */
    @com.google.gson.annotations.SerializedName("id")
    private String voucherId;
    @com.google.gson.annotations.SerializedName("validityDate")
    private Date validityDate;
    @com.google.gson.annotations.SerializedName("value")
    private BigDecimal voucherValue;
    @com.google.gson.annotations.SerializedName("brandLogoDownload")
    private String brandLogoUrl;
    @com.google.gson.annotations.SerializedName("brandName")
    private String brandName;

    public final String getBrandLogoUrl() {
        return this.brandLogoUrl;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final String getVoucherId() {
        return this.voucherId;
    }

    public final Date getValidityDate() {
        return this.validityDate;
    }

    public final BigDecimal getVoucherValue() {
        return this.voucherValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserVoucher2)) {
            return false;
        }

        final UserVoucher2 castedOther = (UserVoucher2) other;
        // The id is compared first, then date, value, logo and brand name, stopping at the first
        // difference.
        if (!zu.h_2.a(this.voucherId, castedOther.voucherId)) {
            return false;
        }
        if (!zu.h_2.a(this.validityDate, castedOther.validityDate)) {
            return false;
        }
        if (!zu.h_2.a(this.voucherValue, castedOther.voucherValue)) {
            return false;
        }
        if (!zu.h_2.a(this.brandLogoUrl, castedOther.brandLogoUrl)) {
            return false;
        }
        if (!zu.h_2.a(this.brandName, castedOther.brandName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // voucherId is dereferenced at the start of the chain, so a null id throws
        // NullPointerException.
        int hashCode = this.voucherId.hashCode() * 31;
        int hashCode2 = androidx.activity.result.d_2.c(this.validityDate, hashCode, 31);
        int hashCode3 = androidx.activity.f_2.d(this.voucherValue, hashCode2, 31);
        String str = this.brandLogoUrl;
        // A null brandLogoUrl adds 0, so a voucher without a logo still hashes. For example, a
        // running value of 5 and a brand name hash of 2 give 5*31+2 = 157.
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        return this.brandName.hashCode() + hashCode4;
    }

    @Override
    public final String toString() {
        // The printed label is UserVoucherResponse, and it uses the JSON key names id, value and
        // brandLogoDownload.
        final StringBuilder stringBuilder = new StringBuilder("UserVoucherResponse(id=");
        stringBuilder.append(this.voucherId);
        stringBuilder.append(", validityDate=");
        stringBuilder.append(this.validityDate);
        stringBuilder.append(", value=");
        stringBuilder.append(this.voucherValue);
        stringBuilder.append(", brandLogoDownload=");
        stringBuilder.append(this.brandLogoUrl);
        stringBuilder.append(", brandName=");

        return androidx.activity.f_2.h(stringBuilder, this.brandName, ')');
    }
}
