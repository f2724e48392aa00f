package app.transfer.recipients;

/**
 * Bus event: the bank refused the signature (wrong code), so the signing screen asks again.
 */
public final class AuthErrorEvent {
}
