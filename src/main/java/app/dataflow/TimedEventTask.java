package app.dataflow;

import app.eventstore.EventStore;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class TimedEventTask implements SynchronizationGuard.CriticalSection {
    public final i_2 owner;
    public final Iterable items;
    public final TransportContext context;
    public final long delayMs;

    public TimedEventTask(i_2 owner, Iterable iterable, TransportContext transportContext, long delay) {
        this.owner = owner;
        this.items = iterable;
        this.context = transportContext;
        this.delayMs = delay;
    }

    /**
     * Stores the items first, then records the context at owner.g's time plus delayMs. A delay of 0
     * uses that value as is.
     */
    @Override
    public final Object execute() {
        i_2 owner = this.owner;
        EventStore eventStore = owner.c;
        eventStore.recordFailure(this.items);
        eventStore.recordNextCallTime(owner.g.getTime() + this.delayMs, this.context);
        return null;
    }
}
