/* Stand-in for Crashlytics' background-initialisation callable, a merged class told apart by its int kind
   (firebase-crashlytics is not served); image/gif/ConditionalTask builds it. Dead library internals. */
package tasks;

import java.util.concurrent.Callable;

import app.session.SessionEngine;

import config.SessionConfig;

public final class SessionTask implements Callable {
    public SessionTask(SessionEngine engine, int kind, SessionConfig config) {
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException();
    }
}
