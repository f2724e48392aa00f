package app.card;

/**
 * Bus event: the user cancelled the card activation.
 */
public final class CardActivationCancelledEvent {
}
