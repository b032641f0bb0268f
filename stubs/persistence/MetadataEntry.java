/* Stand-in for datatransport's private SQLiteEventStore.Metadata (one event_metadata row), read by app/util/EventStore. */
package persistence;

public final class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
