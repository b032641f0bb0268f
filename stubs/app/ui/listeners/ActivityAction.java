/*
 * INTERIM stand-in for the project's own src/main/java/app/ui/listeners/ActivityAction.java (a merged
 * class that joins the build only with the screens it opens), so that AppUtils and the network calls
 * behind it compile now. Only kind 0 (a debounced click forwarded to the listener) and kind 3 (the
 * dial guide closes) are here. Delete this file when the real ActivityAction joins (javac then
 * reports a duplicate class).
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityAction extends Lambda implements Function1 {
    public final int kind;
    public final Object arg;

    public ActivityAction(int i, Object obj) {
        super(1);
        kind = i;
        arg = obj;
    }

    @Override
    public Object invoke(Object view) {
        if (kind == 3) {
            ((Activity) arg).finish();
            return kotlin.Unit.INSTANCE;
        }
        if (kind != 0) {
            throw new UnsupportedOperationException("interim ActivityAction: kind " + kind);
        }
        ((View.OnClickListener) arg).onClick((View) view);
        return kotlin.Unit.INSTANCE;
    }
}
