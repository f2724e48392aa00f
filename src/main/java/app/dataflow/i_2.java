package app.dataflow;

import app.eventstore.EventStore;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * The uploader's state that its critical sections read: the event store they run on and the
 * clock that times the next call.
 */
public final class i_2 {
    public final EventStore c;
    public final Clock g;

    public i_2(EventStore eventStore, Clock clock) {
        this.c = eventStore;
        this.g = clock;
    }
}
