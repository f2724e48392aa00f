package app.card;

/**
 * Bus event: the card suspension request was sent.
 */
public final class SuspensionResult {
}
