/*
 * Closeable type for event-store resources; declares nothing beyond close.
 */
package app.eventstore;

import java.io.Closeable;

public interface EventStoreResource extends Closeable {
}
