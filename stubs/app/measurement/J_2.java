/* Stands in for play-services-measurement's local store (unserved); j() asserts the worker thread. */
package app.measurement;

public abstract class J_2 {
    public abstract void j();
}
