/*
 * Immutable view state with a single inProgress flag, used as CharityViewModel's state. Equality
 * and the hash code depend only on that flag.
 */
package charity;

import androidx.activity.q_2;

import app.ui.FilterChain;

public final class CommitmentsViewState implements FilterChain {
    public final boolean inProgress;

    public CommitmentsViewState(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public final boolean isActive() {
        return inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // Ignores the current value and always returns a state that is not in progress.
        return new CommitmentsViewState(false);
    }

    public CommitmentsViewState() {
        this(false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CommitmentsViewState && inProgress == ((CommitmentsViewState) other).inProgress;
    }

    @Override
    public final int hashCode() {
        // Returns 1 or 0 so that equal states always share a hash code.
        return inProgress ? 1 : 0;
    }

    @Override
    public final String toString() {
        return q_2.m(new StringBuilder("CommitmentsViewState(inProgress="), inProgress, ')');
    }
}
