/* Stand-in for datatransport's public EventInternal as the builder of app/util/EventStore builds it. */
package transport;

import app.transport.EventRecord;

public abstract class TransportEvent extends EventRecord {
}
