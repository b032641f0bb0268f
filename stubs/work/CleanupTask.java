/* Stand-in for Crashlytics' Utils.callTask runnable, a merged class told apart by its int kind, that runs a callable
   and completes a task source with its result (firebase-crashlytics is not served); image/gif/ConditionalTask runs it
   on the engine's executor. Dead library internals. */
package work;

import cancellation.CancelSource;

import tasks.SessionTask;

public final class CleanupTask implements Runnable {
    public CleanupTask(SessionTask task, int kind, CancelSource source) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
