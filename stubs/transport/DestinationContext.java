/* Stand-in for datatransport's public TransportContext under the name app/util/EventStore uses. */
package transport;

import com.google.android.datatransport.runtime.TransportContext;

public abstract class DestinationContext extends TransportContext {
}
