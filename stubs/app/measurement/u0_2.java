/* Stands in for play-services-measurement's event logger (unserved): user properties (n) and events (C). */
package app.measurement;

import android.os.Bundle;

public abstract class u0_2 {
    public abstract void n(long timestamp, Object value, String origin, String name);

    public abstract void C(long timestamp, Bundle params, String origin, String name);
}
