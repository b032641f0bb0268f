/* Stand-in for appcompat's MenuBuilder.Callback as R8 left it in a merged class. */
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuModeChange(MenuModel menu);

    boolean onNavigationItemSelected(MenuModel menu, MenuItem item);
}
