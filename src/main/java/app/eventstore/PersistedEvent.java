/*
 * AutoValue contract for a stored event: the event itself, its sequence number and the transport
 * context it belongs to.
 */
package app.eventstore;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PersistedEvent {

    public abstract com.google.android.datatransport.runtime.EventInternal getEvent();

    public abstract long getSequenceNumber();

    public abstract com.google.android.datatransport.runtime.TransportContext getTransportContext();
}
