/*
 * Restarts the app's flow from the splash screen as a coroutine body: it launches
 * SplashViewActivity, then finishAffinity closes the calling activity and the ones below it in the
 * task that share its affinity.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;

import com.fenberix.android.privorio.ui.activity.splash.SplashViewActivity;

import kotlin.jvm.functions.Function2;

public final class RestartSplashJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity activity;

    public RestartSplashJob(BaseActivity baseActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new RestartSplashJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each invoke creates a new job for the given continuation and runs the body at once with
        // Unit; throwOnFailure in invokeSuspend rethrows if the incoming result is a failure.
        RestartSplashJob job = (RestartSplashJob) create((CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        BaseActivity baseActivity = this.activity;
        baseActivity.startActivity(new Intent(baseActivity, (Class<?>) SplashViewActivity.class));
        baseActivity.finishAffinity();
        return kotlin.Unit.INSTANCE;
    }
}
