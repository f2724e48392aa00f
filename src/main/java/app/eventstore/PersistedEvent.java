package app.eventstore;

import com.google.auto.value.AutoValue;

/**
 * AutoValue base type. PersistedEventImpl supplies the value semantics for these three properties.
 */
@AutoValue
public abstract class PersistedEvent {

    public abstract runtime.Event getEvent();

    public abstract long getSequenceNumber();

    public abstract runtime.TransportContext getTransportContext();
}
