package image.gif;

import tasks.SessionTask;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import app.session.SessionExecutors;

import config.SessionConfig;

import cancellation.CancelSource;

import work.CleanupTask;

/**
 * When enabled, builds a session task with mode 2 for the engine and config, wraps it in a cleanup
 * task with 10 and a new cancel source, and hands it to the engine's executor. It always returns
 * null and does nothing when disabled.
 */
public final class ConditionalTask implements Callable {
    public final boolean enabled;
    public final CrashlyticsCore engine;
    public final SessionConfig config;

    public ConditionalTask(boolean enabled, CrashlyticsCore engine, SessionConfig config) {
        super();
        this.enabled = enabled;
        this.engine = engine;
        this.config = config;
    }

    @Override
    public final Object call() {
        if (this.enabled) {
            CrashlyticsCore e = engine;
            SessionTask task = new SessionTask(e, 2, config);
            ExecutorService pool = SessionExecutors.defaultPool;
            // A fresh cancel source per call, so each submitted cleanup task gets its own.
            CancelSource cancelSource = new CancelSource();
            CleanupTask cleanupTask = new CleanupTask(
                    task, 10, cancelSource);

            e.executor.execute(cleanupTask);

        }
        return null;
    }
}
