package raltaren;

/**
 * The consent of the provider shown was removed.
 */
public final class ConsentDismissedEvent {
}
