/* Stands in for play-services-measurement's log tag holder (unserved): a value logged without its text. */
package app.measurement;

public final class LogMessage {
    public final String value;

    public LogMessage(String value) {
        this.value = value;
    }
}
