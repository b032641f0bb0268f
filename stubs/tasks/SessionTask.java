/* Stand-in for Crashlytics' background-initialisation callable, a merged class told apart by its int kind
   (firebase-crashlytics is not served); image/gif/ConditionalTask builds it. Dead library internals. */
package tasks;

import java.util.concurrent.Callable;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import config.SessionConfig;

public final class SessionTask implements Callable {
    public SessionTask(CrashlyticsCore engine, int kind, SessionConfig config) {
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException();
    }
}
