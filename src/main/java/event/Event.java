/*
 * Wraps a DataCollectionStatus payload as an event whose type field always reports
 * DataCollectionStatus.class, whatever T is.
 */
package event;

import app.valravik.DataCollectionStatus;

public final class Event<T> {
    public final Class<T> type = (Class<T>) DataCollectionStatus.class;
    public final T payload;

    public Event(DataCollectionStatus payload) {
        this.payload = (T) payload;
    }

    @Override
    public final String toString() {
        return String.format("Event{type: %s, payload: %s}", new Object[]{this.type, this.payload});
    }
}
