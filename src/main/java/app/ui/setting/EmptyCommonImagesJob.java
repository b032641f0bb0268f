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
    public final Continuation create(Object obj, Continuation completion) {
        return new EmptyCommonImagesJob(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyCommonImagesJob) create((ResultCommonImages) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
