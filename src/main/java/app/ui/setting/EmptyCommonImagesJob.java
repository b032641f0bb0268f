/*
 * Coroutine body for a common-image response that only rethrows a failed result and returns Unit.
 * onClickSync passes it to CommonImagesRelay alongside SaveCommonImagesJob.
 */
package app.ui.setting;

import com.fenberix.android.common.api.parse.update.ResultCommonImages;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EmptyCommonImagesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptyCommonImagesJob(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Ignores the value and always uses arity 2, whatever arity this instance was built with.
        return new EmptyCommonImagesJob(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((EmptyCommonImagesJob) create((ResultCommonImages) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
