package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.fenberix.android.privorio.R;

/**
 * The loading indicator of BaseActivity.showLoading and BaseFragment: a spinner on a transparent,
 * not cancelable dialog.
 */
public final class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            // Color 0 is fully transparent: only the spinner shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
