package raltaren;

/**
 * Asks for the provider of the bank and branch chosen for a consent.
 */
public final class ConsentSyncEvent {
}
