/* Stand-in for datatransport's private SQLiteEventStore cursor lambda that reads a batch of events into a list
   (app/util/EventStore builds it). Dead library internals: unreached by the app. */
package readers;

import java.util.List;

import persistence.EventDatabase;
import persistence.Operation;

import transport.DestinationContext;

public final class EventCursorReader implements Operation {
    public EventCursorReader(EventDatabase store, List events, DestinationContext context) {
    }

    @Override
    public Object readEvents(Object cursor) {
        throw new UnsupportedOperationException();
    }
}
