/* Stands in for play-services-measurement's local store (unserved). */
package app.measurement;

public abstract class LocalStore {
    public abstract void checkOnWorkerThread();
}
