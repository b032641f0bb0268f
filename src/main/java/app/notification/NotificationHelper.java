/*
 * Application-wide notification helper handed to the setting screen's view model; it holds no
 * state and no caller uses a member of it yet.
 */
package app.notification;

public final class NotificationHelper {
    public NotificationHelper() {
    }
}
