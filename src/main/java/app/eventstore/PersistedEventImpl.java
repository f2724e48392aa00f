/*
 * Concrete PersistedEvent holding three values fixed at construction, with equals, hashCode and
 * toString built from them.
 */
package app.eventstore;

public final class PersistedEventImpl extends PersistedEvent {
    public final com.google.android.datatransport.runtime.EventInternal event;
    public final long sequenceNumber;
    public final com.google.android.datatransport.runtime.TransportContext transportContext;

    @Override
    public final com.google.android.datatransport.runtime.EventInternal getEvent() {
        return this.event;
    }

    @Override
    public final long getSequenceNumber() {
        return this.sequenceNumber;
    }

    @Override
    public final com.google.android.datatransport.runtime.TransportContext getTransportContext() {
        return this.transportContext;
    }

    @Override
    public final int hashCode() {
        // Folds the long sequence number to an int by XORing its two halves, then mixes in the
        // context hash and the event hash with the multiplier 1000003, in that order.
        long id = this.sequenceNumber;
        return ((((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003)
                ^ this.event.hashCode();
    }

    @Override
    public final boolean equals(Object object) {

        boolean equal = true;
        if (object == this) {
            return true;
        }

        // Accepts any PersistedEvent and compares through its getters: sequence number first, then
        // context, then event, returning false at the first difference.
        if (object instanceof PersistedEvent) {

            if (this.sequenceNumber != ((PersistedEvent) object).getSequenceNumber()) {
                return false;
            }

            if (!this.transportContext.equals(((PersistedEvent) object).getTransportContext())) {
                return false;
            }

            if (!this.event.equals(((PersistedEvent) object).getEvent())) {
                return false;
            }
            return equal;

        }
        return false;

    }

    @Override
    public final String toString() {
        // The sequence number is printed under the label id, for example PersistedEvent{id=7,
        // transportContext=..., event=...}.
        StringBuilder sb = new StringBuilder("PersistedEvent{id=");
        sb.append(this.sequenceNumber);
        sb.append(", transportContext=");
        sb.append(this.transportContext);
        sb.append(", event=");
        sb.append(this.event);
        sb.append("}");
        return sb.toString();
    }

    public PersistedEventImpl(long sequenceNumber, com.google.android.datatransport.runtime.TransportContext transportContext, com.google.android.datatransport.runtime.EventInternal event) {
        this.sequenceNumber = sequenceNumber;

        // Both references must be non-null. The context is checked first, so when both are null
        // the message names transportContext. The sequence number is not checked.
        if (transportContext != null) {
            this.transportContext = transportContext;
            if (event != null) {
                this.event = event;
            } else {
                throw new NullPointerException("Null event");
            }
        } else {
            throw new NullPointerException("Null transportContext");
        }

    }
}
