/* Stands in for play-services-measurement's AppMeasurement.OnEventListener (unserved). */
package app.measurement;

import android.os.Bundle;

public interface EventListener {
    void onEvent(long timestamp, Bundle event, String origin, String name);
}
