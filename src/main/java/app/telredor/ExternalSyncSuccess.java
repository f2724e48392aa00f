package app.telredor;

/**
 * Result of an external bank synchronization that completed.
 */
public final class ExternalSyncSuccess {
}
