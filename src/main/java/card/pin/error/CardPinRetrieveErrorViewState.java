/*
 * Immutable view state for the PIN-retrieval error screen, holding one inProgress flag that the
 * only constructor sets to false. Because nothing else writes the flag, every instance is equal to
 * every other, and isActive always reports false.
 */
package card.pin.error;

import androidx.activity.q_2;

import app.ui.FilterChain;

public final class CardPinRetrieveErrorViewState implements FilterChain {
    public final boolean inProgress;

    public CardPinRetrieveErrorViewState() {
        this.inProgress = false;
    }

    @Override // app.ui.FilterChain
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override // app.ui.FilterChain
    public final FilterChain copyFilter() {
        // The copy is built fresh rather than cloned, which matches this instance only because
        // inProgress is always false.
        return new CardPinRetrieveErrorViewState();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardPinRetrieveErrorViewState)) {
            return false;
        }
        return this.inProgress == ((CardPinRetrieveErrorViewState) obj).inProgress;
    }

    @Override
    public final int hashCode() {
        // Gives 1 when inProgress is true and 0 otherwise, so equal states hash alike.
        boolean z = this.inProgress;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return q_2.m(new StringBuilder("CardPinRetrieveErrorViewState(inProgress="), this.inProgress, ')');
    }
}
