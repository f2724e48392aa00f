package app.card;

/**
 * Bus event: the card replacement was committed.
 */
public final class CardReplacementResult {
}
