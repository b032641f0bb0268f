package app.handler;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.BaseActivity;
import app.ui.ResetPreferencesJob;
import app.ui.RestartSplashJob;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * A dialog button action bound to its target, with kind choosing what it does. Kind 15 is
 * BaseActivity's error action for the session error codes: the session is reset (preferences but
 * the language and the push token, and the database) off the main thread, then the app restarts at the splash.
 */
public final class DialogHandler implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public DialogHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 15: {
                BaseActivity activity = (BaseActivity) this.target;
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                // Once the reset is done, the app starts again at the splash screen.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResetPreferencesJob(activity, null))
                        .invokeOnCompletion(cause -> {
                            if (cause == null) {
                                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RestartSplashJob(activity, null));
                            }
                            return Unit.INSTANCE;
                        });
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
