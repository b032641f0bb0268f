/*
 * Stands in for play-services-measurement's scion context (unserved): the initialised component, the
 * diagnostics logger, the stored preferences, the clock, the event logger and the configuration that
 * the dead copies AppRecord, EventListenerWrapper and app/session/MultiHandler read.
 */
package app.measurement;

import android.content.Context;

public abstract class AppContext {
    public MeasurementComponent component;
    public Diagnostics diagnostics;
    public MeasurementPreferences preferences;
    public Object clock;
    public EventLogger eventLogger;
    public Config config;

    /** Whether measurement is enabled. */
    public abstract boolean isEnabled();

    /** The shared context. */
    public static AppContext getInstance(Context context, Object params, Long initTime) {
        throw new UnsupportedOperationException();
    }

    /** Throws when a component was never created. */
    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The configuration: whether a flag (MeasurementFlags) is on for an app. */
    public interface Config {
        boolean isEnabled(String appId, Object flag);
    }
}
