/* Stand-in for core's WindowInsetsControllerCompat.Impl26 (package-private): light status bars through the decor view's flags. */
package view;

import android.view.View;
import android.view.Window;

import insets.ApplicationUtil;
import keyboard.KeyboardController;

/**
 * Ignores the keyboard argument, which core keeps, and toggles only the decor view flag, leaving
 * the window flags untouched.
 */
public final class InsetsControllerApi26 extends ApplicationUtil {
    public final Window window;

    public InsetsControllerApi26(Window window, KeyboardController keyboard) {
        this.window = window;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
