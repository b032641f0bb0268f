/*
 * Waits up to timeoutMillis for startLatch to be released. If it is not released in time, or the
 * wait is interrupted, run calls onTimeout on the callback, provided the callback is still
 * reachable, and then sets timedOut. All three input fields must be set before the thread starts,
 * because a null latch or reference makes run throw.
 */
package app.timeout;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class WatchdogThread extends Thread {
    public CountDownLatch startLatch; // Latch whose release before the timeout prevents the callback
    /**
     * Held weakly, so if the listener has been collected no callback runs and timedOut stays
     * false.
     */
    public WeakReference callback; // Callback to execute after timeout
    public long timeoutMillis; // Time to wait for the latch, in milliseconds
    public boolean timedOut; // Set once the callback has been run

    @Override
    public final void run() {
        try {
            // Run the callback if the latch is not released in time
            if (!startLatch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                TimeoutListener callback = (TimeoutListener) this.callback.get();
                if (callback != null) {
                    callback.onTimeout();
                    timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            // An interrupt is handled like a timeout, so interrupting the thread fires the
            // callback early.
            TimeoutListener callback = (TimeoutListener) this.callback.get();
            if (callback != null) {
                callback.onTimeout();
                timedOut = true;
            }
        }
    }
}
