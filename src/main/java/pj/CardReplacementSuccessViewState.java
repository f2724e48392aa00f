/*
 * State of the card replacement success screen, holding only a progress flag that defaults to
 * false. copyFilter always returns a fresh false state whatever the current flag. isActive reports
 * the flag. hashCode is 1 or 0.
 */
package pj;

import androidx.activity.q_2;

import app.ui.FilterChain;

public final class CardReplacementSuccessViewState implements FilterChain {
    public final boolean inProgress;

    public CardReplacementSuccessViewState() {
        this(false);
    }

    public CardReplacementSuccessViewState(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // The result equals the default state even when inProgress is currently true.
        return new CardReplacementSuccessViewState(false);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardReplacementSuccessViewState)) {
            return false;
        }
        CardReplacementSuccessViewState cardReplacementSuccessViewState = (CardReplacementSuccessViewState) other;
        return this.inProgress == cardReplacementSuccessViewState.inProgress;
    }

    @Override
    public final int hashCode() {
        return this.inProgress ? 1 : 0;
    }

    @Override
    public final String toString() {
        return q_2.m(new StringBuilder("CardReplacementSuccessViewState(inProgress="), this.inProgress, ')');
    }
}
