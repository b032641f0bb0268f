/*
 * Has the same call shape as SaveDtmfDnidContinuation but no effect. create() discards the value and
 * builds a new instance with arity 2, whatever arity this one has. invokeSuspend() only passes its result to
 * ResultKt.throwOnFailure and then returns Unit.INSTANCE.
 */
package app.ui.main;

import com.fenberix.android.common.api.parse.app.ResultSessionInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoopSuspendContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoopSuspendContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NoopSuspendContinuation(2, completion);
    }

    @Override
    public final Object invoke(Object sessionInfo, Object completion) {
        NoopSuspendContinuation continuation =
                (NoopSuspendContinuation) this.create((ResultSessionInfo) sessionInfo, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
