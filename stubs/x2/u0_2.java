/* Stands in for play-services-measurement's event logger under another minified name (unserved): B logs an event. */
package x2;

import android.os.Bundle;

public abstract class u0_2 {
    public abstract void B(String origin, String name, Bundle params);
}
