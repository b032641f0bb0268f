/* Stand-in for datatransport's public EventInternal under the name app/eventstore/PersistedEvent uses. */
package app.transport;

import com.google.android.datatransport.runtime.EventInternal;

import http.MetadataBuilder;

public abstract class EventRecord extends EventInternal {
    @Override
    public abstract MetadataBuilder toBuilder();
}
