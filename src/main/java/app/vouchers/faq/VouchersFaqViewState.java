/*
 * A view state with a single flag, inProgress, which is fixed at false.
 */
package app.vouchers.faq;

import androidx.activity.q_2;

import app.ui.FilterChain;

public final class VouchersFaqViewState implements FilterChain {

    /**
     * The flag is final and set to false, so isActive always returns false, hashCode always
     * returns 0 and any two instances are equal.
     */
    public final boolean inProgress = false;

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // Returns a fresh instance, which equals this one because no field can differ.
        return new VouchersFaqViewState();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof VouchersFaqViewState)) {
            return false;
        }

        VouchersFaqViewState state = (VouchersFaqViewState)other;
        if (this.inProgress != state.inProgress) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.inProgress ? 1 : 0;
    }

    @Override
    public final String toString() {
        return q_2.m(new StringBuilder("VouchersFaqViewState(inProgress="), this.inProgress, ')');
    }
}
