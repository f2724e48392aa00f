package app.eventstore;

/**
 * Limits of the event store: its size on disk, the batch it loads, how long it waits to enter a
 * critical section, the age at which events are cleaned up, and the largest payload kept inline.
 */
public abstract class EventStoreConfig {

    /**
     * 10 MB on disk, batches of 200, 10 s to enter a critical section, a week before clean-up and
     * 80 kB kept inline per row.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfigImpl(10485760L, 200, 10000, 604800000L, 81920);

    public abstract int getCriticalSectionEnterTimeoutMs();

    public abstract long getEventCleanUpAge();

    public abstract int getLoadBatchSize();

    public abstract int getMaxBlobByteSizePerRow();

    public abstract long getMaxStorageSizeInBytes();
}
