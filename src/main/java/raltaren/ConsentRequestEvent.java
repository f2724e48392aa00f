package raltaren;

/**
 * Asks for the provider of the bank chosen for a consent.
 */
public final class ConsentRequestEvent {
}
