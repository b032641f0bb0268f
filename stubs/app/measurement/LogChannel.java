/* Stands in for one level of play-services-measurement's diagnostics logger (unserved). */
package app.measurement;

public class LogChannel {
    public void error(Object value, String message) {
        throw new UnsupportedOperationException();
    }

    public void d(Object first, Object second, String message) {
        throw new UnsupportedOperationException();
    }
}
