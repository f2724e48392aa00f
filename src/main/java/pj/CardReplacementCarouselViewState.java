/*
 * State of the replacement carousel: a progress flag and the list of CardReplacementCarouselModel
 * cards. The default state is an empty list with inProgress true. copy$default offers no progress
 * argument, so any copy without bit 0 clears the flag. copyFilter keeps the cards and clears
 * progress. isActive returns the flag.
 */
package pj;

import androidx.activity.r_2;

import java.util.List;

import kotlin.collections.EmptyList;

import app.ui.FilterChain;

import zu.h_2;

public final class CardReplacementCarouselViewState implements FilterChain {
    public final boolean inProgress;
    /**
     * Never null when built through the constructors shown.
     */
    public final List<CardReplacementCarouselModel> cards;

    public CardReplacementCarouselViewState() {
        this(0);
    }

    public CardReplacementCarouselViewState(int i) {
        // The int argument is not read; the result is always EmptyList with inProgress true.
        this(EmptyList.INSTANCE, true);
    }

    /**
     * Arguments come cards first and then inProgress, the reverse of the field order.
     */
    public CardReplacementCarouselViewState(List cards, boolean inProgress) {
        h_2.f(cards, "cards");
        this.inProgress = inProgress;
        this.cards = cards;
    }

    // Bit 0 of mask keeps the current progress flag (otherwise it is cleared), bit 1 keeps the current cards.
    public static CardReplacementCarouselViewState copy$default(CardReplacementCarouselViewState cardReplacementCarouselViewState, List list, int mask) {
        // Examples: mask 2 gives the current cards with false, mask 3 returns an equal copy, and
        // mask 0 gives the passed list with false.
        boolean newInProgress = (mask & 1) != 0 ? cardReplacementCarouselViewState.inProgress : false;
        if ((mask & 2) != 0) {
            list = cardReplacementCarouselViewState.cards;
        }
        h_2.f(list, "cards");
        return new CardReplacementCarouselViewState(list, newInProgress);
    }

    @Override
    public final FilterChain copyFilter() {
        // The null list is ignored because bit 2 takes the current cards.
        return copy$default(this, null, 2);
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
        if (!(other instanceof CardReplacementCarouselViewState)) {
            return false;
        }
        CardReplacementCarouselViewState cardReplacementCarouselViewState = (CardReplacementCarouselViewState) other;
        return this.inProgress == cardReplacementCarouselViewState.inProgress && h_2.a(this.cards, cardReplacementCarouselViewState.cards);
    }

    @Override
    public final int hashCode() {
        int hash = (this.inProgress ? 1 : 0) * 31;
        // The list hash is added without a trailing multiply.
        return this.cards.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return r_2.f(new StringBuilder("CardReplacementCarouselViewState(inProgress=").append(this.inProgress).append(", cards="), this.cards,
                ')');
    }
}
