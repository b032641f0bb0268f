/* Stand-in for datatransport's public TransportContext with the backend name and priority as the fields that
   app/eventstore reads. */
package app.transport;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

public abstract class TransportInfo extends TransportContext {
    public final String backendName;
    public final Priority priority;

    protected TransportInfo(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
