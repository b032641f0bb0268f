/* Stand-in for datatransport's SQLiteEventStore with the private members that the merged class app/util/EventStore
   reads (config, the context-id lookup, the IN clause, the database). Dead library internals: unreached by the app. */
package persistence;

import android.database.sqlite.SQLiteDatabase;

import app.eventstore.EventStoreConfig;
import app.eventstore.EventStoreResource;

import transport.DestinationContext;

public final class EventDatabase implements EventStoreResource {
    public final EventStoreConfig config;

    public EventDatabase(EventStoreConfig config) {
        this.config = config;
    }

    public static Long getContextId(SQLiteDatabase db, DestinationContext context) {
        throw new UnsupportedOperationException();
    }

    public static String toInClause(Iterable ids) {
        throw new UnsupportedOperationException();
    }

    public SQLiteDatabase getDatabase() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void close() {
    }
}
