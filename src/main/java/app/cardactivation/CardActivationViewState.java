/*
 * Immutable view state for card activation that holds one inProgress flag, set to false by its
 * only constructor. It also serves as the FilterChain whose isActive reports that flag.
 */
package app.cardactivation;

import app.ui.FilterChain;

public final class CardActivationViewState implements FilterChain {

    public final boolean inProgress;

    public CardActivationViewState() {
        this.inProgress = false;
    }

    @Override
    public boolean isActive() {
        return inProgress;
    }

    @Override
    public FilterChain copyFilter() {
        // A copy is a new default instance; since inProgress is only ever false, it equals the
        // original.
        return new CardActivationViewState();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CardActivationViewState)) return false;

        CardActivationViewState that = (CardActivationViewState) o;

        if (inProgress != that.inProgress) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 1 when inProgress is true and 0 otherwise, so equal states hash alike.
        int result = inProgress ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public String toString() {
        return "CardActivationSuccessViewState(inProgress=" + inProgress + ')';
    }
}
