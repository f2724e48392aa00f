/*
 * Holds the state of the pairing success screen as a single in-progress flag, which isActive
 * returns. copyFilter always returns a state that is not in progress, regardless of the current
 * flag.
 */
package app.pairing2;

import androidx.activity.q_2;

import app.ui.FilterChain;

public final class PairingSuccessViewState implements FilterChain {
    public final boolean inProgress;

    public PairingSuccessViewState() {
        this(false);
    }

    public PairingSuccessViewState(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        return new PairingSuccessViewState(false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PairingSuccessViewState) && this.inProgress == ((PairingSuccessViewState) obj).inProgress;
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false hashes to 0, so equal states always produce the same hash.
        boolean inProgress = this.inProgress;
        if (inProgress) {
            return 1;
        }
        return inProgress ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PairingSuccessViewState(inProgress=");
        return q_2.m(builder, this.inProgress, ')');
    }
}
