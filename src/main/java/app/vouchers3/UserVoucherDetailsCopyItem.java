/*
 * Value holder for one voucher code shown as a copyable row. Equality, hash and text form all
 * depend on the code string alone, so two items with the same code are interchangeable in lists
 * and comparisons.
 */
package app.vouchers3;

import androidx.activity.f_2;

import zu.h_2;

public final class UserVoucherDetailsCopyItem {
    public final String voucherCode;

    public UserVoucherDetailsCopyItem(String voucherCode) {
        h_2.f(voucherCode, "voucherCode");
        this.voucherCode = voucherCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserVoucherDetailsCopyItem)) {
            return false;
        }
        UserVoucherDetailsCopyItem other = (UserVoucherDetailsCopyItem) obj;
        if (!h_2.a(this.voucherCode, other.voucherCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the code's own hash, which matches equals comparing only that field.
        return this.voucherCode.hashCode();
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("UserVoucherDetailsCopyItem(voucherCode="), this.voucherCode, ')');
    }
}
