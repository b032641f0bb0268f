/*
 * Checks that a call is made on the main thread while no items are pending, caching the main
 * thread lazily in a shared static holder.
 */
package app.lifecycle;

import android.os.Looper;

import threading.MainThreadHolder;

import format.TextFormatter;

import java.util.HashSet;

public final class MainThreadChecker {
    public final HashSet<Object> pendingItems = new HashSet<>();

    public final void assertMainThreadIdle() {
        if (MainThreadHolder.mainThread == null) {
            MainThreadHolder.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != MainThreadHolder.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        // Any pending item fails the check; the thrown exception is built from an iterator over
        // the set.
        if (!pendingItems.isEmpty()) {
            throw TextFormatter.createException(pendingItems.iterator());
        }
    }

}
