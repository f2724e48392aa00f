/*
 * Turns a cursor holding last_metrics_upload_ms into a TimeWindow that starts at that stored time
 * and ends at the constructor value, which EventStoreTask passes as the current clock time.
 */
package app.eventstore;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

public final class GlobalStateReader
implements EventStore.CursorFunction {
    public final long lastUploadMs;

    public GlobalStateReader(long l10) {
        this.lastUploadMs = l10;
    }

    @Override
    public final Object apply(Object object) {
        Cursor cursor = (Cursor) object;
        // Expects at least one row; only the first row is read.
        cursor.moveToNext();
        long lastMetricsUploadMs = cursor.getLong(0);
        return TimeWindow.newBuilder().setStartMs(lastMetricsUploadMs).setEndMs(this.lastUploadMs).build();
    }
}
