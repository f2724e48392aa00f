/*
 * Wraps one progress flag in the FilterChain contract. isActive reports the flag, and copyFilter
 * yields a fresh state with the flag cleared. Equality and hashing look at that flag only.
 */
package app.jalrotor;

import androidx.activity.q_2;

import app.ui.FilterChain;

/**
 * State of the jalrotor initiation screen: only whether a request is running.
 */
public final class JalrotorInitiationViewState implements FilterChain {
    public final boolean inProgress;

    /**
     * The no-argument form starts idle, with inProgress false.
     */
    public JalrotorInitiationViewState() {
        this(false);
    }

    public JalrotorInitiationViewState(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // Always returns a new not-in-progress state, whatever this one holds.
        return new JalrotorInitiationViewState(false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalrotorInitiationViewState) || this.inProgress != ((JalrotorInitiationViewState) obj).inProgress) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 when in progress and 0 otherwise. The second return is reached only when
        // the flag is false.
        boolean z = this.inProgress;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return q_2.m(new StringBuilder("JalrotorInitiationViewState(inProgress="), this.inProgress, ')');
    }
}
