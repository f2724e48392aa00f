/*
 * Immutable view state for the onboarding screen that carries only an in-progress flag. isActive
 * reports the flag, and copyFilter returns a fresh state with the flag cleared, whatever this
 * state holds.
 */
package app.onboarding;

import androidx.activity.q_2;

import app.ui.FilterChain;

public final class OnboardingViewState implements FilterChain {
    public final boolean inProgress;

    public OnboardingViewState() {
        this(false);
    }

    public OnboardingViewState(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public boolean isActive() {
        return this.inProgress;
    }

    @Override
    public FilterChain copyFilter() {
        return new OnboardingViewState(false);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof OnboardingViewState)) {
            return false;
        } else {
            OnboardingViewState state = (OnboardingViewState) other;
            return this.inProgress == state.inProgress;
        }
    }

    @Override
    public int hashCode() {
        // The hash is just the flag as 1 or 0, which matches equals comparing only inProgress.
        int result = this.inProgress ? 1 : 0;

        if (result != 0) {
            result = 1;

        }

        return result;
    }

    @Override
    public String toString() {
        return q_2.m(new StringBuilder("OnboardingViewState(inProgress="), inProgress, ')');    }
}
