/* Stand-in for datatransport's public EventInternal.Builder under the name app/util/EventStore uses. */
package http;

import com.google.android.datatransport.runtime.EventInternal;

import transport.TransportEvent;

public abstract class MetadataBuilder extends EventInternal.Builder {
    @Override
    public abstract TransportEvent build();
}
