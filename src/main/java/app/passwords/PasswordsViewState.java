/*
 * Immutable view state that holds one in-progress flag, which FilterChain also exposes as
 * isActive. Equality and hash depend only on that flag. copyFilter always returns a new inactive
 * state, whatever the current one is.
 */
package app.passwords;

import app.ui.FilterChain;

public final class PasswordsViewState implements FilterChain {
    public final boolean inProgress;
    public PasswordsViewState() {
        this(false);
    }


    public PasswordsViewState(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        return new PasswordsViewState(false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PasswordsViewState)) {
            return false;
        } else {
            PasswordsViewState state = (PasswordsViewState) other;
            if (this.inProgress != state.inProgress) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        boolean active = this.inProgress;
        // The hash is 1 when in progress and 0 otherwise, which agrees with equals, since equals
        // compares only that flag.
        byte hash = 1;
        if (!active) {
            hash = 0;
        }

        return hash;
    }

    @Override
    public final String toString() {
        return "PasswordsViewState(inProgress=" + this.inProgress + ')';
    }
}
