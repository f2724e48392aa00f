/*
 * Immutable state with a single in-progress flag, which isActive reports. copyFilter always yields
 * a fresh state with the flag cleared, and equality and hashing depend only on that flag.
 */
package app.landevik;

import androidx.activity.q_2;

import app.ui.FilterChain;

public final class IbPasswordRecoverySuccessViewState implements FilterChain {
    public final boolean inProgress;

    public IbPasswordRecoverySuccessViewState() {
        this(false);
    }

    public IbPasswordRecoverySuccessViewState(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // The current flag is ignored, so the copy is never in progress and never active.
        return new IbPasswordRecoverySuccessViewState(false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IbPasswordRecoverySuccessViewState)) {
            return false;
        }
        return this.inProgress == ((IbPasswordRecoverySuccessViewState) obj).inProgress;
    }

    @Override
    public final int hashCode() {
        boolean z = this.inProgress;
        // The hash is 1 when in progress and 0 otherwise, matching equals, which compares only
        // this flag.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IbPasswordRecoverySuccessViewState(inProgress=");
        return q_2.m(sb, this.inProgress, ')');
    }
}
