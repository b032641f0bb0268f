/* Stand-in for datatransport's Uploader with its private eventStore field, which app/util/EventStore reads. */
package scheduling;

import app.eventstore.EventStoreResource;

public final class UploadWorker {
    public EventStoreResource eventStore;
}
