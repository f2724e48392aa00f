package app.eventstore;

import android.database.Cursor;

import java.io.Closeable;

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
     * One step of the store, run on its database or on a cursor of one of its queries.
     */
    interface CursorFunction {
        Object apply(Object object);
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
