package app.handler;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.BaseActivity;
import app.ui.ResetPreferencesJob;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * A dialog button action bound to its target, with kind choosing what it does. Kind 15 is
 * BaseActivity's error action for the session error codes: the session is reset (preferences but
 * the language and the push token, and the database) off the main thread.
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
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(),
                        CoroutineStart.DEFAULT, new ResetPreferencesJob(activity, null));
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
