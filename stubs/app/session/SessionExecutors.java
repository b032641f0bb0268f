/* Stand-in for Crashlytics' shared executor holder (firebase-crashlytics is not served); image/gif/ConditionalTask
   only reads the pool. */
package app.session;

import java.util.concurrent.ExecutorService;

public final class SessionExecutors {
    public static ExecutorService defaultPool;

    private SessionExecutors() {
    }
}
