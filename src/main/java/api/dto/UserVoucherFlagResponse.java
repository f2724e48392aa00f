/*
 * Holds one page of the user's vouchers read from JSON: a list of UserVoucher2 entries and a
 * paging summary. Only the list has a getter, while equals, hashCode and toString cover both
 * fields.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import zu.h_2;

import java.util.List;

public final class UserVoucherFlagResponse {

    /**
     * Returns the stored list itself rather than a copy.
     */
    public final List<UserVoucher2> getVouchers() {
        return this.vouchers;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UserVoucherFlagResponse)) {
                return false;
            }
            UserVoucherFlagResponse userVoucherFlagResponse = (UserVoucherFlagResponse) other;
            if (!h_2.a(this.vouchers, userVoucherFlagResponse.vouchers) || !h_2.a(this.pagingSummary, userVoucherFlagResponse.pagingSummary)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Both fields are dereferenced directly, so either being null makes this throw; the list
        // hash is scaled by 31 before the summary hash is added.
        return this.pagingSummary.hashCode() + (this.vouchers.hashCode() * 31);
    }

    @SerializedName("vouchers")
    private List<UserVoucher2> vouchers;

    @SerializedName("pagingSummary")
    private VoucherPageSummaryResponse pagingSummary;

    public final String toString() {
        return "UserVoucherFlagResponse(vouchers=" + this.vouchers + ", pagingSummary=" + this.pagingSummary + ')';
    }
}
