/* Stands in for play-services-measurement's stored preferences (unserved), as the dead session cases of app/session/MultiHandler read them. */
package app.measurement;

public abstract class MeasurementPreferences {
    /** Whether a new session starts on the next foreground. */
    public StoredFlag startNewSession;
    /** Last session time. */
    public StoredLong lastSessionTime;
    /** First-open referrer. */
    public StoredString firstOpenReferrer;

    /** Whether the session timed out at the given time. */
    public abstract boolean hasSessionTimedOut(long nowMs);

    public interface StoredFlag {
        boolean get();

        void set(boolean value);
    }

    public interface StoredLong {
        void set(long value);
    }

    public interface StoredString {
        String get();
    }
}
