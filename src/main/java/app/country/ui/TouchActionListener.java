/*
 * Touch listener that acts when the finger lifts, without consuming the event. By kind it hides
 * the keyboard for the country activity or for a contact fragment's activity. Otherwise it
 * refreshes an Updatable while keeping its enabled flag and last-touch time current.
 */
package app.country.ui;

import android.view.MotionEvent;
import android.view.View;

import app.contact.ContactFragment;

import app.widget.Updatable;

import com.fenberix.android.privorio.ui.activity.country.CountryActivity;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TouchActionListener implements View.OnTouchListener {

    public final int kind;

    public final Object owner;

    public TouchActionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                CountryActivity countryActivity = (CountryActivity) obj;
                Intrinsics.checkNotNullParameter(countryActivity, "this$0");
                // Action 1 is MotionEvent.ACTION_UP, so the keyboard hides once per tap, not on
                // each move.
                if (motionEvent.getAction() == 1) {
                    AppUtils.hideKeyboard(countryActivity);
                }
                // Returning false leaves the event to the view's own handling.
                return false;
            case 1:
                ContactFragment contactFragment = (ContactFragment) obj;
                Intrinsics.checkNotNullParameter(contactFragment, "this$0");
                if (motionEvent.getAction() == 1) {
                    AppUtils.hideKeyboard(contactFragment.requireActivity());
                }
                return false;
            default:
                Updatable updatable = (Updatable) obj;
                // Fails with NullPointerException when the owner is null.
                updatable.getClass();
                if (motionEvent.getAction() == 1) {
                    // a touch outside 0..300 ms after the previous one clears the flag before refreshing
                    long elapsed = System.currentTimeMillis() - updatable.lastTime;
                    // With lastTime 1000 and now 1200, the elapsed 200 keeps the flag. At 1500 the
                    // elapsed 500 clears it before refresh, and a clock that moved back gives a
                    // negative value that also clears it.
                    if (elapsed < 0 || elapsed > 300) {
                        updatable.enabled = false;
                    }
                    updatable.refresh();
                    // After refresh the flag goes back to true, and lastTime records this touch
                    // for the next comparison.
                    updatable.enabled = true;
                    updatable.lastTime = System.currentTimeMillis();
                }
                return false;
        }
    }
}
