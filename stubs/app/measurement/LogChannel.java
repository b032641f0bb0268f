/* Stands in for one level of play-services-measurement's diagnostics logger (unserved): messages with 0 to 3 values. */
package app.measurement;

public class LogChannel {
    public void error(Object value, String message) {
        throw new UnsupportedOperationException();
    }

    public void log(String message) {
        throw new UnsupportedOperationException();
    }

    public void log(Object value, String message) {
        throw new UnsupportedOperationException();
    }

    public void log(Object first, Object second, String message) {
        throw new UnsupportedOperationException();
    }

    public void log(String message, Object first, Object second, Object third) {
        throw new UnsupportedOperationException();
    }
}
