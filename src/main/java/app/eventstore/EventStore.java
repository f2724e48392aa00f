package app.eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.io.Closeable;
import java.util.ArrayList;

/**
 * Stores events per transport context. It is Closeable, so the owner must close it when done.
 */
public interface EventStore extends Closeable {

    int cleanUp();

    long getNextCallTime(com.google.android.datatransport.runtime.TransportContext transportContext);

    Iterable<com.google.android.datatransport.runtime.TransportContext> getTransportContexts();

    boolean hasPendingEvents(com.google.android.datatransport.runtime.TransportContext transportContext);

    PersistedEventImpl persist(com.google.android.datatransport.runtime.TransportContext transportContext, com.google.android.datatransport.runtime.EventInternal event);

    void recordFailure(Iterable<PersistedEvent> iterable);

    /**
     * Stores the value that getNextCallTime later returns for the same context.
     */
    void recordNextCallTime(long nextCallTime, com.google.android.datatransport.runtime.TransportContext transportContext);

    void recordSuccess(Iterable<PersistedEvent> iterable);

    Iterable<PersistedEvent> loadBatch(com.google.android.datatransport.runtime.TransportContext transportContext);

    /**
     * The encoding of a stored payload whose row names none.
     */
    Encoding DEFAULT_ENCODING = Encoding.of("proto");

    SQLiteDatabase getDb();

    /**
     * The limits this store keeps to.
     */
    EventStoreConfig getConfig();

    /**
     * The wall clock that stamps drop counts and metrics uploads.
     */
    com.google.android.datatransport.runtime.time.Clock getClock();

    /**
     * Supplies the application package name that the metrics carry.
     */
    javax.inject.Provider<String> getPackageNameProvider();

    /**
     * Adds count events of the transport to the drop count kept for the reason.
     */
    void recordLogEventDropped(long count, LogEventDropped.Reason reason, String transportName);

    /**
     * One step of the store, run on its database or on a cursor of one of its queries.
     */
    interface CursorFunction {
        Object apply(Object object);
    }

    /**
     * One key and value of an event's metadata, as read from event_metadata.
     */
    final class ContactEntry {
        public final String key;
        public final String value;

        public ContactEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ContactEntry && key.equals(((ContactEntry) other).key) && value.equals(((ContactEntry) other).value);
        }

        @Override
        public int hashCode() {
            return key.hashCode() * 31 + value.hashCode();
        }
    }

    /**
     * The row id of the stored context with this backend, priority and extras (Base64, as they are
     * written), or null when there is none.
     */
    static Long getTransportContextId(SQLiteDatabase database, TransportContext transportContext) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(transportContext.getBackendName());
        args.add(String.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
        if (transportContext.getExtras() != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, selection.toString(),
                args.toArray(new String[0]), null, null, null);
        return (Long) tryWithCursor(cursor, rows -> cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null);
    }

    /**
     * Runs the function on the cursor, then closes the cursor even when the function throws.
     */
    static Object tryWithCursor(Cursor cursor, CursorFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
