package app.ui.listeners;

import core.Unit;

import coroutines.CoroutineBuilders;

import functions.UnaryFunction;

import runtime.Lambda;

import text.StateHolder;

public final class DelayedLaunch extends Lambda implements UnaryFunction {

    public final kotlinx.coroutines.internal.c_2 coroutineContext;
    public final long delayMillis;
    public final StateHolder holder;
    public final ActivityAction action;

    public DelayedLaunch(StateHolder stateHolder, kotlinx.coroutines.internal.c_2 scope, ActivityAction launcherManager, long delay) {
        super(1);
        this.holder = stateHolder;
        this.coroutineContext = scope;
        this.action = launcherManager;
        this.delayMillis = delay;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        StateHolder stateHolder = this.holder;
        // Only one delayed job is started while the previous one is still set.
        if (stateHolder.job == null) {
            DelayedActionCoroutine coroutine = new DelayedActionCoroutine(action, obj, delayMillis, stateHolder, null);
            stateHolder.job = CoroutineBuilders.launch(coroutineContext, null, coroutine, 3);
        }
        return Unit.INSTANCE;
    }
}
