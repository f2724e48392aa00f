package authevents;

/**
 * Bus event: the user chose to go on with the pending authorization.
 */
public final class ProceedAuthorizationEvent {
}
