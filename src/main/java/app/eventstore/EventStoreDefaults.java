/*
 * Holds one shared EventEncoder, created once with the argument 2.
 */
package app.eventstore;

import app.transport.EventEncoder;

public abstract class EventStoreDefaults {

    public static final EventEncoder DEFAULT_ENCODER = new EventEncoder(2);
}
