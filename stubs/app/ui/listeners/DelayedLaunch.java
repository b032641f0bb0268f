/*
 * INTERIM stand-in for the project's own src/main/java/app/ui/listeners/DelayedLaunch.java (it takes
 * an ActivityAction, which joins the build late), so that AppUtils compiles now: lets one click
 * through per delay window. Delete this file when the real DelayedLaunch joins (javac then reports
 * a duplicate class).
 */
package app.ui.listeners;

import android.os.SystemClock;

import kotlinx.coroutines.CoroutineScope;

import text.StateHolder;

public final class DelayedLaunch {
    public final CoroutineScope coroutineContext;
    public final long delayMillis;
    public final StateHolder holder;
    public final ActivityAction action;
    private long last = -1;

    public DelayedLaunch(StateHolder stateHolder, CoroutineScope scope, ActivityAction launcherManager, long delay) {
        holder = stateHolder;
        coroutineContext = scope;
        action = launcherManager;
        delayMillis = delay;
    }

    public Object invoke(Object view) {
        long now = SystemClock.uptimeMillis();
        if (last < 0 || now - last >= delayMillis) {
            last = now;
            action.invoke(view);
        }
        return kotlin.Unit.INSTANCE;
    }
}
