package app.transfer.recipients;

/**
 * Bus event: the next transfer step needs the user's signature.
 */
public final class AuthenticationRequiredEvent {
}
