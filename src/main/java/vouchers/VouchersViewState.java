/*
 * Immutable state for the vouchers screen that pairs the active vouchers with a progress flag. As
 * a FilterChain it reports the flag as active and copies itself with the flag cleared. equals,
 * hashCode and toString cover both fields.
 */
package vouchers;

import androidx.activity.r_2;

import app.ui.FilterChain;

import java.util.List;

import vouchers.items.UserVoucherTypeProvider;

import zu.h_2;

public final class VouchersViewState implements FilterChain {
    public final boolean inProgress;
    public final List<UserVoucherTypeProvider> activeVouchers;

    public VouchersViewState(List activeVouchers, boolean inProgress) {
        h_2.f(activeVouchers, "activeVouchers");

        this.inProgress = inProgress;
        this.activeVouchers = activeVouchers;
    }

    @Override
    public final boolean isActive() {
        // Reports the progress flag, not whether any voucher is present.
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // The copy keeps the same list instance and always clears the progress flag.
        return new VouchersViewState(this.activeVouchers, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof VouchersViewState)) {
            return false;
        }

        VouchersViewState ds = (VouchersViewState) other;

        return this.inProgress == ds.inProgress && h_2.a(this.activeVouchers, ds.activeVouchers);
    }

    @Override
    public final int hashCode() {
        int inProgressHash = this.inProgress ? 1 : 0;

        // Uses the 31-multiplier pattern: a true flag and a list hashing to 5 give 1*31+5 = 36.
        return inProgressHash * 0x1F + this.activeVouchers.hashCode();
    }

    @Override
    public final String toString() {
        return r_2.f(new StringBuilder("ActiveVouchersViewState(inProgress=").append(this.inProgress).append(", activeVouchers="), this.activeVouchers, ')');
    }

}
