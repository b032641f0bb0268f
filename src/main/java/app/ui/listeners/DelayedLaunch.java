/*
 * Turns each invocation into a coroutine launched in the given scope, handing it the
 * ActivityAction, the invoked value, the delay and the shared StateHolder. The holder's job slot
 * records the launched job, so invocations arriving while a job is recorded are dropped rather
 * than queued.
 */
package app.ui.listeners;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import text.StateHolder;

public final class DelayedLaunch extends Lambda implements Function1 {

    public final CoroutineScope coroutineContext;
    public final long delayMillis;
    public final StateHolder holder;
    public final ActivityAction action;

    public DelayedLaunch(StateHolder stateHolder, CoroutineScope scope, ActivityAction launcherManager, long delay) {
        super(1);
        this.holder = stateHolder;
        this.coroutineContext = scope;
        this.action = launcherManager;
        this.delayMillis = delay;
    }

    @Override
    public final Object invoke(Object value) {
        StateHolder stateHolder = this.holder;
        // Only one delayed job is started while the previous one is still set.
        if (stateHolder.job == null) {
            // Example: two taps close together launch one coroutine; the second invoke, finding
            // job still set, just returns Unit.
            DelayedActionCoroutine coroutine = new DelayedActionCoroutine(action, value, delayMillis, stateHolder, null);
            stateHolder.job = BuildersKt.launch(coroutineContext, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
        }
        return Unit.INSTANCE;
    }
}
