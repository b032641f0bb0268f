/* Stand-in for datatransport's package-private SQLiteEventStore.Function (apply on a database or cursor), as
   app/util/EventStore and readers/EventCursorReader name it. */
package persistence;

public interface Operation {
    Object readEvents(Object input);
}
