/*
 * Immutable view state for the forgotten-PIN screen, holding only whether an operation is in
 * progress. Equality and hash code depend solely on that flag. isActive reports it, and copyFilter
 * always yields a state that is not in progress.
 */
package app.pin;

import androidx.activity.q_2;

import app.ui.FilterChain;

public final class ForgottenPinViewState implements FilterChain {
    public final boolean inProgress;

    public ForgottenPinViewState() {
        // Default state: not in progress.
        this(false);
    }

    public ForgottenPinViewState(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgottenPinViewState)) {
            return false;
        }
        // Two states are equal exactly when their flags match.
        return this.inProgress == ((ForgottenPinViewState) obj).inProgress;
    }

    @Override // app.ui.FilterChain
    public FilterChain copyFilter() {
        // Ignores this instance's flag and returns a fresh state that is not in progress.
        return new ForgottenPinViewState(false);
    }

    @Override
    public int hashCode() {
        // Gives 1 for in progress and 0 otherwise, matching equals.
        boolean inProgress = this.inProgress;
        if (inProgress) {
            return 1;
        }
        return inProgress ? 1 : 0;
    }

    @Override // app.ui.FilterChain
    public boolean isActive() {
        return this.inProgress;
    }

    @Override
    public String toString() {
        return q_2.m(new StringBuilder("ForgottenPinViewState(inProgress="), this.inProgress, ')');
    }
}
