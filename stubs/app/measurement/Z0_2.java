/* Stands in for play-services-measurement's event interceptor interface (unserved). */
package app.measurement;

import android.os.Bundle;

public interface Z0_2 {
    void a(String origin, Bundle params);
}
