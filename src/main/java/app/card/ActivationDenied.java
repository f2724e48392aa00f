package app.card;

/**
 * Result of a card activation that the bank refused, posted instead of calling the activation.
 */
public final class ActivationDenied {
}
