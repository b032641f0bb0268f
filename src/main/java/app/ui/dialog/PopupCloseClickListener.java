/*
 * Close button of the main-screen banner popup: runs the popup's callback (which keeps the popup
 * from showing again in this session) and dismisses it. The code tells the tablet (0) and the
 * phone (1) layout apart; both behave the same.
 */
package app.ui.dialog;

import app.dialog.DialogHelper;

import android.app.Dialog;
import android.view.View;

public final class PopupCloseClickListener implements View.OnClickListener {
    public final ActionCallback action;
    public final int code;

    public PopupCloseClickListener(ActionCallback action, int code) {
        this.action = action;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        action.run();
        Dialog dialog = DialogHelper.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
