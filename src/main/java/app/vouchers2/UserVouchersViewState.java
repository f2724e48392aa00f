/*
 * Busy-flag state for the user vouchers screen. isActive reports the flag, and copyFilter returns
 * a new state with it cleared. equals and hashCode use only the flag, with hash 1 when in progress
 * and 0 when not, so states with the same flag compare equal.
 */
package app.vouchers2;

import app.ui.FilterChain;

public final class UserVouchersViewState implements FilterChain {

    public UserVouchersViewState(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public boolean isActive() {
        return inProgress;
    }

    @Override
    public final String toString() {
        return "UserVouchersViewState(inProgress=" + this.inProgress + ')';
    }

    @Override
    public FilterChain copyFilter() {
        return new UserVouchersViewState(false);
    }

    public final boolean inProgress;

    @Override
    public final int hashCode() {
        int result = this.inProgress ? 1 : 0;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise the other object must be this type and carry
        // the same flag.
        if (this != other) {
            if (other instanceof UserVouchersViewState) {
                UserVouchersViewState state = (UserVouchersViewState) other;
                if (this.inProgress == state.inProgress) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }
}
