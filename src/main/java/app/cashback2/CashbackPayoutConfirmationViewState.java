/*
 * Holds the state of the payout confirmation screen: a message plus an in-progress flag that
 * isActive reports. copy$default rebuilds a state from a bit mask that says which fields to keep
 * from the source. copyFilter uses that mask to keep the message and clear the progress flag.
 * Equality and hashing cover both fields.
 */
package app.cashback2;

import androidx.activity.f_2;

import app.ui.FilterChain;

import zu.h_2;

public final class CashbackPayoutConfirmationViewState implements FilterChain {
    public final boolean inProgress;
    public final String message;

    public CashbackPayoutConfirmationViewState() {
        this(0);
    }

    /**
     * The int argument is unused, and the result has an empty message with inProgress false.
     */
    public CashbackPayoutConfirmationViewState(int i) {
        this("", false);
    }

    public CashbackPayoutConfirmationViewState(String message, boolean inProgress) {
        h_2.f(message, "message");
        this.inProgress = inProgress;
        this.message = message;
    }

    // Bit 1 keeps inProgress (otherwise false), bit 2 keeps the current message.
    public static CashbackPayoutConfirmationViewState copy$default(CashbackPayoutConfirmationViewState cashbackPayoutConfirmationViewState, String message, int mask) {
        boolean inProgress = (mask & 1) != 0 ? cashbackPayoutConfirmationViewState.inProgress : false;
        if ((mask & 2) != 0) {
            message = cashbackPayoutConfirmationViewState.message;
        }
        h_2.f(message, "message");
        return new CashbackPayoutConfirmationViewState(message, inProgress);
    }

    @Override
    public final FilterChain copyFilter() {
        // Mask 2 keeps the current message, which replaces the null argument before it is used.
        // Bit 1 is clear, so inProgress becomes false: ("Sent", true) copies to ("Sent", false).
        return copy$default(this, null, 2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashbackPayoutConfirmationViewState)) {
            return false;
        }
        CashbackPayoutConfirmationViewState cashbackPayoutConfirmationViewState = (CashbackPayoutConfirmationViewState) obj;
        if (this.inProgress != cashbackPayoutConfirmationViewState.inProgress) {
            return false;
        }
        return h_2.a(this.message, cashbackPayoutConfirmationViewState.message);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final int hashCode() {
        int i = this.inProgress ? 1 : 0;
        // The progress flag adds 31 or 0 to the message hash, so ("", true) hashes to 0 + 31 = 31.
        return this.message.hashCode() + (i * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CashbackPayoutConfirmationViewState(inProgress=");
        builder.append(this.inProgress);
        builder.append(", message=");
        return f_2.h(builder, this.message, ')');
    }
}
