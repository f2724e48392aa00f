/*
 * Immutable state for the donations screen that holds only whether work is in progress. isActive
 * reports that flag through FilterChain, and copyFilter returns a new state with the flag cleared
 * whatever the current value. equals compares the flag alone.
 */
package charity2;

import androidx.activity.q_2;

import app.ui.FilterChain;

public final class DonationsViewState implements FilterChain {
    public final boolean inProgress;

    public DonationsViewState() {
        this(false);
    }

    public DonationsViewState(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override // app.ui.FilterChain
    public boolean isActive() {
        return this.inProgress;
    }

    @Override // app.ui.FilterChain
    public FilterChain copyFilter() {
        return new DonationsViewState(false);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DonationsViewState)) {
            return false;
        }
        return this.inProgress == ((DonationsViewState) obj).inProgress;
    }

    public int hashCode() {
        boolean z = this.inProgress;
        // The hash is 1 when in progress and 0 otherwise, so equal states hash alike.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public String toString() {
        return q_2.m(new StringBuilder("DonationsViewState(inProgress="), this.inProgress, ')');
    }
}
