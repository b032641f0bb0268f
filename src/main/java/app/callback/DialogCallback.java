package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog button action, with kind choosing what it does. Kind 8 is BaseActivity's retry action
 * for the network error code: the request is made again by the screen, so the button only closes
 * the dialog.
 */
public final class DialogCallback implements Function0<Unit> {
    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
