package app.card;

/**
 * Result of a card activation that the bank refused, posted instead of calling the activation: a
 * failed activation, as the activation screen hears it.
 */
public final class ActivationDenied extends CardActivationFailedEvent {
}
