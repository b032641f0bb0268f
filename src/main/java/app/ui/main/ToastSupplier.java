/*
 * Supplies a value from the MainActivity, picked by index each time invoke() is called. Index 0 builds
 * a short Toast from a string resource without showing it. Index 1 returns the result of the
 * activity's getDefaultViewModelProviderFactory(), index 2 that of getViewModelStore(), and any other index that of getDefaultViewModelCreationExtras().
 */
package app.ui.main;

import android.widget.Toast;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.ui.activity.main.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToastSupplier extends Lambda implements Function0 {
    public final int index;
    public final MainActivity activity;

    public ToastSupplier(MainActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MainActivity act = this.activity;
        switch (this.index) {
            case 0:
                return Toast.makeText(act, act.getString(R.string.main_exit_toast), Toast.LENGTH_SHORT);
            case 1:
                return act.getDefaultViewModelProviderFactory();
            case 2:
                return act.getViewModelStore();
            default:
                return act.getDefaultViewModelCreationExtras();
        }
    }
}
