/*
 * Stands in for play-services-measurement's scion context under its minified name (unserved; the
 * same library class as AppContext): the members the dead measurement cases of app/session/MultiHandler read.
 */
package app.measurement;

import android.content.Context;

public abstract class Z_2 {
    /** Stored preferences. */
    public O_2 v;
    /** Clock. */
    public Object B;
    /** Diagnostics logger. */
    public H_2 w;
    /** Event logger. */
    public u0_2 D;
    /** Configuration flags. */
    public Config u;

    /** Whether measurement is enabled. */
    public abstract boolean i();

    /** The shared context. */
    public static Z_2 h(Context context, Object params, Long initTime) {
        throw new UnsupportedOperationException();
    }

    /** Checks a preferences component. */
    public static void l(Object component) {
        AppContext.checkComponent(component);
    }

    /** Checks an event-logger component. */
    public static void m(Object component) {
        AppContext.checkComponent(component);
    }

    /** Checks a diagnostics component. */
    public static void n(Object component) {
        AppContext.checkComponent(component);
    }

    /** The configuration: whether a flag (y_2) is on for an app. */
    public interface Config {
        boolean q(String appId, Object flag);
    }
}
