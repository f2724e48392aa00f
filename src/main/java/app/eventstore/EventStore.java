package app.eventstore;

import java.io.Closeable;

/**
 * Stores events per transport context. It is Closeable, so the owner must close it when done.
 */
public interface EventStore extends Closeable {

    int cleanUp();

    long getNextCallTime(runtime.TransportContext transportContext);

    Iterable<runtime.TransportContext> getTransportContexts();

    boolean hasPendingEvents(runtime.TransportContext transportContext);

    PersistedEventImpl persist(runtime.TransportContext transportContext, runtime.Event event);

    void recordFailure(Iterable<PersistedEvent> iterable);

    /**
     * Stores the value that getNextCallTime later returns for the same context.
     */
    void recordNextCallTime(long nextCallTime, runtime.TransportContext transportContext);

    void recordSuccess(Iterable<PersistedEvent> iterable);

    Iterable<PersistedEvent> loadBatch(runtime.TransportContext transportContext);
}
