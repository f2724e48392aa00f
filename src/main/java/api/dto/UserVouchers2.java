/*
 * Splits a user's vouchers into two lists read by Gson from the JSON keys ongoing and expired, the
 * second held in belveRen. equals, hashCode and toString use both lists.
 */
package api.dto;

import java.util.List;

public final class UserVouchers2 {
    @com.google.gson.annotations.SerializedName("ongoing")
    private List<UserVoucher2> ongoingVouchers;
    /**
     * Filled from the JSON key expired.
     */
    @com.google.gson.annotations.SerializedName("expired")
    private List<UserVoucher2> belveRen;

    public final List<UserVoucher2> getBelveRen() {
        return this.belveRen;
    }

    public final List<UserVoucher2> getOngoingVouchers() {
        return this.ongoingVouchers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserVouchers2)) {
            return false;
        }

        final UserVouchers2 castedOther = (UserVouchers2) other;
        if (!zu.h_2.a(this.ongoingVouchers, castedOther.ongoingVouchers)) {
            return false;
        }
        if (!zu.h_2.a(this.belveRen, castedOther.belveRen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both lists are dereferenced, so null throws NullPointerException. List.hashCode calls
        // UserVoucher2.hashCode on every element, so a voucher with a null id or brand name makes
        // this throw as well.
        final int hashCode = this.ongoingVouchers.hashCode() * 31;
        return this.belveRen.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // The printed label is UserVouchersResponse, and it uses the JSON key names ongoing and
        // expired.
        final StringBuilder stringBuilder = new StringBuilder("UserVouchersResponse(ongoing=");
        stringBuilder.append(this.ongoingVouchers);
        stringBuilder.append(", expired=");

        return androidx.activity.r_2.f(stringBuilder, this.belveRen, ')');
    }
}
