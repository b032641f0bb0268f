/* Stands in for firebase-crashlytics' session log store (unserved): n writes a log line for a session. */
package o3;

public abstract class a_2 {
    public abstract void n(String message, long timestamp);
}
