package callbacks;

import android.content.Intent;
import android.net.Uri;

import app.ui.dialog.ActionCallback;

import com.fenberix.android.privorio.ui.activity.splash.SplashViewActivity;

/**
 * Answers of a two-button dialog, by kind. 26: the splash screen's forced update; the update
 * button opens the app's store page, and either button closes the app, which cannot go on
 * without the update.
 */
public final class ButtonCallback implements ActionCallback {
    public final int kind;
    public final Object target;

    public ButtonCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        SplashViewActivity activity = (SplashViewActivity) target;
        activity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("market://details?id=" + activity.getPackageName())));
        activity.finish();
    }

    @Override
    public final void run() {
        ((SplashViewActivity) target).finish();
    }
}
