/*
 * Immutable pair of backend name and value; equality is by identity.
 */
package app.eventstore;

public final class ContextKey {
    public final String backendName;
    public final String value;

    public ContextKey(String backendName, String value) {
        this.backendName = backendName;
        this.value = value;
    }
}
