package raltaren;

/**
 * Posted when the external banks' synchronization has ended.
 */
public final class SyncFinishedEvent {
}
