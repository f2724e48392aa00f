/*
 * Single-flag screen state whose default starts in progress. copyFilter returns a new state with
 * the flag cleared.
 */
package vellenor;

import androidx.activity.q_2;

import app.ui.FilterChain;

public final class PresentationViewState implements FilterChain {
    public final boolean inProgress;

    public PresentationViewState() {
        // Unlike PrivacyPolicyViewState, the no-argument default here is true.
        this(true);
    }

    public PresentationViewState(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override // app.ui.FilterChain
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override // app.ui.FilterChain
    public final FilterChain copyFilter() {
        // Always a new instance holding false, whatever this state holds.
        return new PresentationViewState(false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresentationViewState)) {
            return false;
        }
        return this.inProgress == ((PresentationViewState) obj).inProgress;
    }

    public final int hashCode() {
        // 1 or 0, matching equals, which compares only the flag.
        return this.inProgress ? 1 : 0;
    }

    public final String toString() {
        return q_2.m(new StringBuilder("VellenorPresentationViewState(inProgress="), this.inProgress, ')');
    }
}
