/*
 * Holds the state of the payout error screen as a single in-progress flag, which isActive returns.
 * copyFilter always yields a state that is not in progress.
 */
package app.cashback2;

import androidx.activity.q_2;

import app.ui.FilterChain;

public final class CashbackPayoutErrorViewState implements FilterChain {
    public final boolean inProgress;

    public CashbackPayoutErrorViewState() {
        this(false);
    }

    public CashbackPayoutErrorViewState(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // The current flag is ignored, so every copy equals the default instance.
        return new CashbackPayoutErrorViewState(false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CashbackPayoutErrorViewState) && this.inProgress == ((CashbackPayoutErrorViewState) obj).inProgress;
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final int hashCode() {
        // The flag maps to its int value, true to 1 and false to 0, so states that are equal
        // always share a hash.
        boolean inProgress = this.inProgress;
        if (inProgress) {
            return 1;
        }
        return inProgress ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CashbackPayoutErrorViewState(inProgress=");
        return q_2.m(builder, this.inProgress, ')');
    }
}
