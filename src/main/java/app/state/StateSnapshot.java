/*
 * Exposes a snapshot's data collection status and its ScheduleSpec.
 */
package app.state;

import datacollection.DataCollectionStatus;

public interface StateSnapshot {
    DataCollectionStatus getValue();

    ScheduleSpec getMetadata();
}
