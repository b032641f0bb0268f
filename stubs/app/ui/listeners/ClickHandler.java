/*
 * INTERIM stand-in for the project's own src/main/java/app/ui/listeners/ClickHandler.java (a merged
 * class whose other kinds need Material internals and widgets that join later), so that AppUtils
 * compiles now. Only kind 0 (the debounced click) and kind 5 (a dialog's cancel) are here. Delete this file when the real
 * ClickHandler joins (javac then reports a duplicate class).
 */
package app.ui.listeners;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int i, Object obj) {
        kind = i;
        target = obj;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            ((android.app.AlertDialog) target).dismiss();
            return;
        }
        if (kind != 0) {
            throw new UnsupportedOperationException("interim ClickHandler: kind " + kind);
        }
        ((DelayedLaunch) target).invoke(view);
    }
}
