/*
 * Pairs a MainActivity with an action code and reacts through two entry points, run() and
 * accept(Object), which take different steps for the same code. Codes 0 to 2 have their own
 * behavior. With any other code, run() does nothing and accept() finishes the activity. Both
 * methods act directly on the stored activity.
 */
package app.ui.main;

import android.content.Intent;
import android.net.Uri;

import app.ui.dialog.ActionCallback;

import com.fenberix.android.privorio.ui.activity.main.MainActivity;

public final class MainActivityAction implements ActionCallback {
    public final int action;
    public final MainActivity activity;

    public MainActivityAction(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    private final void onDefaultAction() {
    }

    private final void onCancelAction() {
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Setting hasUpdate stops the image popup, since MainActivityEventHandler's popup
                // branch checks this flag first.
                this.activity.getViewModel().hasUpdate = true;
                return;
            case 1:
                // Code 1 has no run() behavior; only accept() acts on it.
                break;
            case 2:
                this.activity.finish();
                break;
            default:
                return;
        }
    }

    @Override
    public final void accept(Object a) {
        MainActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // Only a String argument opens a page; anything else, including null, is ignored.
                if (a != null && a instanceof String) {
                    String url = (String) a;
                    int defaultValue = MainActivity.defaultValue;
                    activity.getClass();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                }
                return;
            case 1:
                // The store-details URI is built from this app's own package name, so no package
                // is hard-coded.
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + activity.getPackageName())));
                return;
            case 2:
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + activity.getPackageName())));
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
