/* Stand-in for the play-services client that app/timeout/WatchdogThread calls back when its latch times out
   (play-services internals, not served). */
package app.timeout;

public interface TimeoutListener {
    void onTimeout();
}
