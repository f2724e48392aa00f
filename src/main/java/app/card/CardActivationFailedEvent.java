package app.card;

/**
 * Bus event: the card activation failed.
 */
public class CardActivationFailedEvent {
}
