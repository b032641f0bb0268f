/*
 * Writes a message with its timestamp to the controller's current log file as a background task.
 * The write is skipped while the crash handler is busy handling an exception.
 */
package app.session;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsUncaughtExceptionHandler;
import com.google.firebase.crashlytics.internal.log.FileLogStore;

import java.util.concurrent.Callable;

public final class DelayedSessionTask implements Callable {
    public final CrashlyticsController owner;
    public final long timestamp;
    public final String message;

    public DelayedSessionTask(CrashlyticsController owner, long timestamp, String message) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CrashlyticsController owner = this.owner;
        CrashlyticsUncaughtExceptionHandler handler = owner.crashHandler;
        // With no crash handler the message is still written. While a crash is being handled, the
        // log file is left untouched.
        if (handler == null || !handler.isHandlingException.get()) {
            FileLogStore logStore = owner.logFileManager.currentLog;
            long timestamp = this.timestamp;
            logStore.writeToLog(message, timestamp);
        }
        return null;
    }
}
