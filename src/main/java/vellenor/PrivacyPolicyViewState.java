/*
 * Single-flag screen state for the privacy policy screen. The default is not in progress, and
 * copyFilter always returns a new state with the flag set to false.
 */
package vellenor;

import androidx.activity.q_2;

import app.ui.FilterChain;

public final class PrivacyPolicyViewState implements FilterChain {

    public final boolean inProgress;

    public PrivacyPolicyViewState() {
        // Default false, the same state that PrivacyPolicyViewModel passes to its base class.
        this(false);
    }

    public PrivacyPolicyViewState(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override // app.ui.FilterChain
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override // app.ui.FilterChain
    public final FilterChain copyFilter() {
        return new PrivacyPolicyViewState(false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyPolicyViewState)) {
            return false;
        }
        return this.inProgress == ((PrivacyPolicyViewState) obj).inProgress;
    }

    public final int hashCode() {
        // 1 or 0, matching equals, which compares only the flag.
        return this.inProgress ? 1 : 0;
    }

    public final String toString() {
        return q_2.m(new StringBuilder("VellenorPrivacyPolicyViewState(inProgress="), this.inProgress, ')');
    }
}
