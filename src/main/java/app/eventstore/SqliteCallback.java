/*
 * Callback taking one untyped argument and returning an untyped result.
 */
package app.eventstore;

public interface SqliteCallback {
    Object execute(Object obj);
}
