/*
 * Stands in for play-services-measurement's scion context (unserved; the same library class the
 * merged code also calls Z_2): the initialised component and the diagnostics logger that the dead
 * copies AppRecord and EventListenerWrapper read.
 */
package app.measurement;

public class AppContext {
    public MeasurementComponent component;
    public Diagnostics diagnostics;

    /** Throws when a component was never created. */
    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
