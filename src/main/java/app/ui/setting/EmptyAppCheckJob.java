/*
 * Coroutine body for an app-check response that only rethrows a failed result and returns Unit.
 * SettingFragment passes it to AppCheckServerForwarder alongside AppCheckJob.
 */
package app.ui.setting;

import com.fenberix.android.common.api.parse.update.ResultAppCheckServer;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EmptyAppCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptyAppCheckJob(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Ignores the value and always uses arity 2, whatever arity this instance was built with.
        return new EmptyAppCheckJob(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((EmptyAppCheckJob) create((ResultAppCheckServer) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
