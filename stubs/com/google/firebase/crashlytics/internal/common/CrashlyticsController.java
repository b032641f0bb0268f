/* Stands in for firebase-crashlytics' CrashlyticsController (unserved): its background worker, log file manager and uncaught-exception handler; openSession = its open-session callable. */
package com.google.firebase.crashlytics.internal.common;

import java.util.Date;
import java.util.concurrent.Callable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.log.FileLogStore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;

public abstract class CrashlyticsController {
    public CrashlyticsBackgroundWorker backgroundWorker;
    public LogFileManager logFileManager;
    public CrashlyticsUncaughtExceptionHandler crashHandler;

    public static void openSession(CrashlyticsController controller) {
        throw new UnsupportedOperationException();
    }

    /* CrashlyticsBackgroundWorker: submitTask runs a task on the worker thread. */
    public interface CrashlyticsBackgroundWorker {
        Task submitTask(Callable task);
    }

    /* LogFileManager: the current session's log store. */
    public static class LogFileManager {
        public FileLogStore currentLog;
    }

    /* The callable (anonymous in the library) that handleUncaughtException submits to the background worker. */
    public static class HandleUncaughtExceptionCallable implements Callable {
        public final CrashlyticsController controller;
        public final Date time;
        public final Throwable throwable;
        public final Thread thread;
        public final SettingsController settingsProvider;

        public HandleUncaughtExceptionCallable(CrashlyticsController controller, Date time, Throwable throwable,
                Thread thread, SettingsController settingsProvider) {
            this.controller = controller;
            this.time = time;
            this.throwable = throwable;
            this.thread = thread;
            this.settingsProvider = settingsProvider;
        }

        @Override
        public Object call() {
            throw new UnsupportedOperationException();
        }
    }
}
