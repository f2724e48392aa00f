package app.eventstore;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface EventDropRecorder {
    void reset();

    metrics.EventStoreSnapshot getDropStatistics();

    /**
     * Records dropped events for the named transport under the given reason.
     */
    void recordDrop(long dropStatistics, LogEventDropped.Reason reason, String transportName);
}
