/*
 * Contract for counting dropped events by reason and transport, reading the counts back as
 * ClientMetrics, and resetting them.
 */
package app.eventstore;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface EventDropRecorder {
    void reset();

    com.google.android.datatransport.runtime.firebase.transport.ClientMetrics getDropStatistics();

    void recordDrop(long dropStatistics, LogEventDropped.Reason reason, String transportName);
}
