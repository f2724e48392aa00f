/*
 * Holds one busy flag for the policy screen. isActive reports the flag, and copyFilter returns a
 * new state with the flag cleared. equals and hashCode depend only on the flag, so any two states
 * with the same flag are equal.
 */
package app.quavalia;

import app.ui.FilterChain;

public final class VellenorQuavaLiaPolicyViewState implements FilterChain {
    /**
     * The no-argument form starts not in progress.
     */
    public VellenorQuavaLiaPolicyViewState() {
        this(false);
    }

    @Override
    public boolean isActive() {
        return inProgress;
    }

    public VellenorQuavaLiaPolicyViewState(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public final String toString() {
        return "VellenorQuavaLiaPolicyViewState(inProgress=" + this.inProgress + ')';
    }

    @Override
    public FilterChain copyFilter() {
        return new VellenorQuavaLiaPolicyViewState(false);
    }

    public final boolean inProgress;

    @Override
    public final int hashCode() {
        // Hash is 1 when in progress and 0 otherwise, which matches equals comparing only this
        // flag.
        int result = this.inProgress ? 1 : 0;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VellenorQuavaLiaPolicyViewState) {
                VellenorQuavaLiaPolicyViewState state = (VellenorQuavaLiaPolicyViewState) other;
                if (this.inProgress == state.inProgress) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
