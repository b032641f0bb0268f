/* Stands in for play-services-measurement's event logger (unserved): user properties and events, with or without a time. */
package app.measurement;

import android.os.Bundle;

public abstract class EventLogger {
    public abstract void setUserProperty(long timestamp, Object value, String origin, String name);

    public abstract void logEvent(long timestamp, Bundle params, String origin, String name);

    public abstract void logEvent(String origin, String name, Bundle params);
}
