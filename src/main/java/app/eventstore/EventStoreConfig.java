package app.eventstore;

/**
 * Limits of the event store: its size on disk, the batch it loads, how long it waits to enter a
 * critical section, the age at which events are cleaned up, and the largest payload kept inline.
 */
public abstract class EventStoreConfig {

    public abstract int getCriticalSectionEnterTimeoutMs();

    public abstract long getEventCleanUpAge();

    public abstract int getLoadBatchSize();

    public abstract int getMaxBlobByteSizePerRow();

    public abstract long getMaxStorageSizeInBytes();
}
