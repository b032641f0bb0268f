/*
 * A dialog button: closes the dialog, then runs the button's action (a zero-argument callback),
 * if any.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogButtonListener implements View.OnClickListener {
    public final Function0 action;
    public final Object extra;
    public final Dialog dialog;
    public final int kind;

    public DialogButtonListener(Function0 action, Object extra, Dialog dialog, int kind) {
        this.action = action;
        this.extra = extra;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (action != null) {
            action.invoke();
        }
    }
}
