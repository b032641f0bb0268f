/*
 * Supplies a value from the MainActivity, picked by index each time a() is called. Index 0 builds
 * a short Toast from a string resource without showing it. Index 1 returns the result of the
 * activity's g(), index 2 that of e(), and any other index that of a().
 */
package app.ui.main;

import android.content.Context;
import android.widget.Toast;

import com.fenberix.android.privorio.ui.activity.main.MainActivity;

import t4.a_2;
import u4.h_2;

public final class ToastSupplier extends h_2 implements a_2 {
    public final int index;
    public final MainActivity activity;

    public ToastSupplier(MainActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        MainActivity act = this.activity;
        switch (this.index) {
            case 0:
                return Toast.makeText((Context) act, act.getString(2131821114), Toast.LENGTH_SHORT);
            case 1:
                return act.g();
            case 2:
                return act.e();
            default:
                return act.a();
        }
    }
}
