/*
 * Immutable wrapper for one int priority; equality is by identity.
 */
package app.eventstore;

public final class PriorityHolder {
    public final int priority;

    public PriorityHolder(int priority) {
        this.priority = priority;
    }
}
