/* Stand-in for firebase-components' public events.EventHandler as app/util/EventStore's fan-out names its second handler. */
package listeners;

import com.google.firebase.events.EventHandler;

public interface EventForwarder extends EventHandler {
}
