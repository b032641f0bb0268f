/*
 * Runs the splash screen's redirect as a coroutine that can pause and resume. create makes a fresh
 * copy bound to the same activity for each launch, invoke starts it, and invokeSuspend calls
 * redirectToMain once. When that call pauses, invokeSuspend hands back the suspension marker, and
 * the coroutine machinery calls it again on resumption, with label telling the two entries apart.
 */
package app.splash;

import com.fenberix.android.privorio.ui.activity.splash.SplashViewActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The splash screen's redirect as a coroutine body (CoroutineScope.() -> Unit): runs
 * redirectToMain, which waits 400 ms and then opens the main screen.
 */
public final class SplashRedirectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashViewActivity activity;
    /**
     * 0 before redirectToMain is called, 1 once it has been. It is set before the call, so a
     * resumption lands in the else branch and does not run the redirect a second time.
     */
    public int label;

    public SplashRedirectCoroutine(SplashViewActivity activity, Continuation<Object> completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SplashRedirectCoroutine(activity, (Continuation<Object>) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SplashRedirectCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object done = SplashRedirectCoroutineKt.redirectToMain(activity, this);
            // On suspension the marker goes back to the caller. The next invokeSuspend arrives
            // with label 1, and the redirect's outcome is in result, where throwOnFailure rethrows
            // any failure.
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
