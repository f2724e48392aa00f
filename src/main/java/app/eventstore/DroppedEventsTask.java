/*
 * Runs one of two steps on the event store, chosen by kind: kind 0 takes a database, clears every
 * recorded drop and sets the last metrics upload time to the clock's current time; any other kind
 * takes a cursor of (count, transport name) rows and records each row as events dropped for being
 * too old.
 */
package app.eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class DroppedEventsTask
implements EventStore.CursorFunction {
    public final int kind;
    public final EventStore store;

    public DroppedEventsTask(EventStore eventStore, int n10) {
        this.kind = n10;
        this.store = eventStore;
    }

    @Override
    public final Object apply(Object object) {
        int kind = this.kind;
        EventStore eventStore = this.store;
        switch (kind) {
            case 0: {
                SQLiteDatabase database = (SQLiteDatabase) object;
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                // This stored time becomes the start of the next TimeWindow that GlobalStateReader
                // reads.
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.getClock().getTime())
                        .execute();
                return null;
            }
            default: {
                Cursor cursor = (Cursor) object;
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String transportName = cursor.getString(1);
                    eventStore.recordLogEventDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName);
                }
                return null;
            }
        }
    }
}
