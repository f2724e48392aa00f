package raltaren;

/**
 * The consent of the bank shown was revoked.
 */
public final class RevokeConsentEvent {
}
