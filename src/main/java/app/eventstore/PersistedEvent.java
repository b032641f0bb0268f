/*
 * Immutable record pairing a stored event id with its TransportInfo and EventRecord, compared and
 * hashed by all three.
 */
package app.eventstore;

import app.transport.EventRecord;
import app.transport.TransportInfo;

public final class PersistedEvent {
    public final long id;
    public final TransportInfo transportContext;
    public final EventRecord event;

    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedEvent) {
            PersistedEvent persistedEvent = (PersistedEvent) obj;
            // transportContext and event are dereferenced directly, so both must be non-null here
            // and in hashCode.
            return this.id == persistedEvent.id && this.transportContext.equals(persistedEvent.transportContext) && this.event.equals(persistedEvent.event);
        }
        return false;
    }

    public int hashCode() {
        long eventId = this.id;
        // Uses the same 1000003 mixing as EventStoreConfig: the id is folded to 32 bits, then the
        // two nested hash codes are mixed in order.
        return ((((((int) (eventId ^ (eventId >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    public String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }

    public PersistedEvent(final long id, final TransportInfo transportContext, final EventRecord event) {
        super();
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
