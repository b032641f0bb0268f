package app.permission;

import com.fenberix.android.common.api.parse.app.ResultInstall;
import com.fenberix.android.privorio.ui.activity.permission.PermissionViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Success handler of the install call (suspend (ResultInstall) -> Unit): when the server accepted
 * the device (retCode 1), stores its session id and DTMF access number and marks the device as
 * registered, which is what the splash screen routes on.
 */
public final class ResultSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionViewModel viewModel;
    public Object install;

    public ResultSuspendLambda(PermissionViewModel viewModel, Continuation<Object> completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ResultSuspendLambda job = new ResultSuspendLambda(viewModel, (Continuation<Object>) completion);
        job.install = value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ResultSuspendLambda) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ResultInstall data = (ResultInstall) install;
        if (data != null && data.getRetCode() == 1) {
            viewModel.appPreference.preferences.edit()
                    .putString("sessionId", data.getSessionId())
                    .putString("dtmfDnid", data.getDtmfDnid())
                    .putBoolean("IS_REGISTER", true)
                    .commit();
        }
        return Unit.INSTANCE;
    }
}
