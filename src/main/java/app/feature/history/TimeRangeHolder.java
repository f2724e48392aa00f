package app.feature.history;

import fr.lordatix.activities.history.TimeRange;

/**
 * Single-field wrapper around a TimeRange; no null check is made.
 */
public final class TimeRangeHolder {

    public final TimeRange range;

    public TimeRangeHolder(TimeRange timeRange) {
        this.range = timeRange;
    }
}
