/*
 * Handles one session-info result: when its retCode is 1, the result's dtmfDnid is written to the
 * view model's preferences under "dtmfDnid". create() makes a fresh instance holding the value. invoke()
 * builds an instance that way, runs invokeSuspend() on it at once and returns Unit.INSTANCE.
 */
package app.ui.main;

import com.fenberix.android.common.api.parse.app.ResultSessionInfo;
import com.fenberix.android.privorio.ui.activity.main.MainViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveDtmfDnidContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object sessionInfo;
    public final MainViewModel viewModel;

    public SaveDtmfDnidContinuation(MainViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveDtmfDnidContinuation continuation = new SaveDtmfDnidContinuation(this.viewModel, completion);
        // invokeSuspend() reads this field, so it must be set through create() before invokeSuspend() runs.
        continuation.sessionInfo = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object sessionInfo, Object completion) {
        SaveDtmfDnidContinuation continuation =
                (SaveDtmfDnidContinuation) this.create((ResultSessionInfo) sessionInfo, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ResultSessionInfo data = (ResultSessionInfo) this.sessionInfo;
        if (data.getRetCode() == 1) {
            MainViewModel viewModel = this.viewModel;
            String dtmfDnid = data.getDtmfDnid();
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background; other retCodes leave the saved value unchanged.
            viewModel.appPreference.preferences.edit().putString("dtmfDnid", dtmfDnid).apply();
        }

        return Unit.INSTANCE;
    }
}
