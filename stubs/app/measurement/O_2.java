/* Stands in for play-services-measurement's stored preferences (unserved), as the dead session cases of app/session/MultiHandler read them. */
package app.measurement;

public abstract class O_2 {
    /** Whether a new session starts on the next foreground. */
    public StoredFlag z;
    /** Last session time. */
    public StoredLong C;
    /** First-open referrer. */
    public StoredString H;

    /** Whether the session timed out at the given time. */
    public abstract boolean r(long nowMs);

    public interface StoredFlag {
        boolean a();

        void b(boolean value);
    }

    public interface StoredLong {
        void b(long value);
    }

    public interface StoredString {
        String g();
    }
}
