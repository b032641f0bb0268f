/* Stands in for play-services-tasks' Tasks under its minified name, as the dead Crashlytics settings case of app/session/MultiHandler calls it (v = forResult over the minified Task o_2). */
package M4;

import z2.o_2;

public final class d_2 {
    public static o_2 v(Object result) {
        throw new UnsupportedOperationException();
    }
}
