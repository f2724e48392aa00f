package app.card;

/**
 * Bus event: the signed card activation is done at the bank; the activation screen leaves for its
 * success screen.
 */
public final class CardActivationCancelledEvent {
}
