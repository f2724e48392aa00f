/*
 * Holds one snapshot as four final fields set once in the constructor; the interface exposes only
 * the status value and the ScheduleSpec, while timestamp and record are reachable only through the
 * public fields.
 */
package app.state;

import datacollection.DataCollectionStatus;

/**
 * Default implementation of {@link StateSnapshot}.
 *
 * Fields are final because it is immutable data record.
 */
public final class DefaultStateSnapshot implements StateSnapshot {

    public final long timestamp;
    public final StateRecord record;
    public final ScheduleSpec metadata;
    public final DataCollectionStatus value;

    public DefaultStateSnapshot(long timestamp, StateRecord record, ScheduleSpec metadata, DataCollectionStatus value) {
        this.timestamp = timestamp;
        this.record = record;
        this.metadata = metadata;
        this.value = value;
    }

    @Override
    public final DataCollectionStatus getValue() {
        return value;
    }

    @Override
    public final ScheduleSpec getMetadata() {
        return metadata;
    }
}
