/* Stand-in for the firebase-encoders / datatransport object that app/eventstore/EventStoreDefaults keeps (a merged
   library class told apart by the int it is built with); only the constructor is called. */
package app.transport;

public final class EventEncoder {
    public final int kind;

    public EventEncoder(int kind) {
        this.kind = kind;
    }
}
