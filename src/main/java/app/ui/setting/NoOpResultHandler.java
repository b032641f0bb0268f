/*
 * Single shared Function1 that casts its argument to ActionResult and discards it; it serves as
 * the observer for the common-image sync result.
 */
package app.ui.setting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.load.ActionResult;

public final class NoOpResultHandler extends Lambda implements Function1 {
    public static final NoOpResultHandler instance = new NoOpResultHandler(1);

    public NoOpResultHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        ActionResult it = (ActionResult) p1;
        return Unit.INSTANCE;
    }
}
