/* Stands in for play-services-measurement's error reporter interface (unserved): reportError logs an error event for an app. */
package app.measurement;

import android.os.Bundle;

public interface ErrorReporter {
    void reportError(String appId, Bundle params);
}
