package app.dataflow;

import app.dataflow.i_2;

import y3.s_2;

public final class TimedEventTask implements h4.a_2.a_3 {
    public final i_2 owner;
    public final Iterable items;
    public final s_2 context;
    public final long delayMs;

    public TimedEventTask(i_2 owner, Iterable iterable, s_2 transportContext, long delay) {
        this.owner = owner;
        this.items = iterable;
        this.context = transportContext;
        this.delayMs = delay;
    }

    /**
     * Stores the items first, then records the context at owner.g.a() plus delayMs. A delay of 0
     * uses that value as is.
     */
    @Override // h4.a_2.a_3
    public final Object execute() {
        i_2 owner = this.owner;
        g4.d_2 eventStore = owner.c;
        eventStore.e0(this.items);
        eventStore.x(owner.g.a() + this.delayMs, this.context);
        return null;
    }
}
