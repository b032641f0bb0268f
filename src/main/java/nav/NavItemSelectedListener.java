/*
 * The bottom-navigation listener of MainActivity: colours the status bar for the chosen tab, then
 * hides the current tab fragment and shows the one whose menu id was selected, sliding in the
 * direction of the new tab. The kind passed by MainActivity is kept as given.
 */
package nav;

import android.os.Build;
import android.view.MenuItem;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ui.InsetsPaddingListener;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.ui.activity.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final int kind;
    public final MainActivity activity;

    public NavItemSelectedListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainActivity activity = this.activity;
        // Dark status-bar icons on every tab but the setting tab
        boolean lightStatusBar = item.getItemId() != R.id.navigation_setting;
        Window window = activity.getWindow();
        window.setStatusBarColor(0);
        if (Build.VERSION.SDK_INT >= 35) {
            window.getDecorView().setOnApplyWindowInsetsListener(new InsetsPaddingListener(3));
        }
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(lightStatusBar);

        int index = -1;
        for (int i = 0; i < activity.iconIds.length; i++) {
            if (activity.iconIds[i] == item.getItemId()) {
                index = i;
                break;
            }
        }
        if (index < 0 || index >= activity.fragments.size()) {
            return false;
        }
        Fragment selected = activity.fragments.get(index);
        Fragment previous = activity.currentFragment;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Animate in the direction of the newly selected tab
        if (activity.fragments.indexOf(previous) > index) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, 0, 0);
        } else {
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, 0, 0);
        }
        if (previous != null && previous != selected) {
            transaction.hide(previous);
        }
        transaction.show(selected);
        transaction.commit();
        activity.currentFragment = selected;
        return true;
    }
}
