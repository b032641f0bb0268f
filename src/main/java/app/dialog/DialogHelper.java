package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.fenberix.android.privorio.R;

import app.ui.dialog.ActionCallback;

import kotlin.jvm.functions.Function0;

/**
 * The app's message dialogs, on the dialog_common layout: a message, and an OK button with an
 * optional cancel button. The last argument of each call is the defaults mask of the original
 * Kotlin call (which trailing arguments were left out); the arguments passed say it all here.
 */
public final class DialogHelper {
    /** The server's session error codes: the session is over and must be set up again. */
    public static final int[] SESSION_ERROR_CODES = {-500, -502, -515, -530, -531, -544};
    /** The code of a failed request that may be tried again. */
    public static final int RETRY_CODE = -900;

    /** The popup of the main screen (MainActivityEventHandler keeps it here). */
    public static Dialog dialog;

    private DialogHelper() {
    }

    /**
     * BaseActivity.showDialog: the message chosen by the error code (session over, try again, or
     * something went wrong); OK closes the dialog and runs onConfirm when there is one.
     */
    public static AlertDialog show(Context context, LayoutInflater inflater, Integer code,
                                   Function0<?> onConfirm, int defaults) {
        int message = R.string.dialog_error_unknown;
        int button = R.string.button_confirm;
        if (code != null && code == RETRY_CODE) {
            message = R.string.dialog_error_network;
            button = R.string.dialog_retry;
        } else if (code != null && isSessionError(code)) {
            message = R.string.dialog_error_session;
        }
        return build(context, inflater, context.getString(message), null, context.getString(button),
                onConfirm == null ? null : v -> onConfirm.invoke(), null);
    }

    public static boolean isSessionError(int code) {
        for (int sessionCode : SESSION_ERROR_CODES) {
            if (sessionCode == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * A question with two answers: the primary button accepts (callback.accept(null)), the
     * secondary one, when given, declines (callback.run()).
     */
    public static AlertDialog show(Context context, LayoutInflater inflater, String message, String secondary,
                                   String primary, ActionCallback callback, int defaults) {
        return build(context, inflater, message, secondary, primary,
                callback == null ? null : v -> callback.accept(null),
                callback == null ? null : v -> callback.run());
    }

    /** The name MainActivityEventHandler calls show(...) under. */
    public static AlertDialog showDialog(Context context, LayoutInflater inflater, String message, String secondary,
                                         String primary, ActionCallback callback, int defaults) {
        return show(context, inflater, message, secondary, primary, callback, defaults);
    }

    private static AlertDialog build(Context context, LayoutInflater inflater, String message, String secondary,
                                     String primary, View.OnClickListener onPrimary, View.OnClickListener onSecondary) {
        View view = inflater.inflate(R.layout.dialog_common, null, false);
        AlertDialog alert = new AlertDialog.Builder(context).setView(view).setCancelable(false).create();
        ((TextView) view.findViewById(R.id.tv_dialog_message)).setText(message);
        TextView ok = view.findViewById(R.id.dialog_ok);
        ok.setText(primary);
        ok.setOnClickListener(v -> {
            alert.dismiss();
            if (onPrimary != null) {
                onPrimary.onClick(v);
            }
        });
        TextView cancel = view.findViewById(R.id.dialog_cancel);
        if (secondary == null) {
            cancel.setVisibility(View.GONE);
            view.findViewById(R.id.line_vertical).setVisibility(View.GONE);
        } else {
            cancel.setText(secondary);
            cancel.setOnClickListener(v -> {
                alert.dismiss();
                if (onSecondary != null) {
                    onSecondary.onClick(v);
                }
            });
        }
        alert.show();
        Window window = alert.getWindow();
        if (window != null) {
            // Color 0 is fully transparent: the layout draws its own card.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return alert;
    }

    /**
     * A notice with a title (shown above the message) and one button that confirms:
     * listener.onEvent(null) runs after the dialog closes.
     */
    public static AlertDialog showConfirm(Context context, LayoutInflater inflater, String title, String message,
                                          String confirm, app.event.EventListener listener, int defaults) {
        AlertDialog alert = build(context, inflater, message, null, confirm,
                listener == null ? null : v -> listener.onEvent(null), null);
        TextView extra = alert.findViewById(R.id.tv_dialog_extra);
        if (extra != null) {
            extra.setText(title);
            extra.setVisibility(View.VISIBLE);
        }
        return alert;
    }
}
