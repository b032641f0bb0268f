/*
 * Click on the picture of the main-screen banner popup: hands the banner's action URL to the
 * popup's callback, which opens it, and closes the popup. The code tells the tablet (0) and the
 * phone (1) layout apart; both behave the same.
 */
package app.ui.dialog;

import app.dialog.DialogHelper;

import android.app.Dialog;
import android.view.View;

import com.fenberix.android.common.api.parse.update.Images;

public final class PopupImageClickListener implements View.OnClickListener {
    public final ActionCallback action;
    public final Images images;
    public final int code;

    public PopupImageClickListener(ActionCallback action, Images images, int code) {
        this.action = action;
        this.images = images;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        String url = images.getAction();
        if (url != null && url.length() > 0) {
            action.accept(url);
        }
        Dialog dialog = DialogHelper.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
