package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body of BaseActivity.launchInScope: runs the given action on the activity's
 * lifecycle scope, so it is dropped when the activity is destroyed before it starts.
 */
public final class RunActionJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BaseActivity activity;
    public final Function0 action;

    public RunActionJob(BaseActivity activity, Function0 action, Continuation continuation) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
