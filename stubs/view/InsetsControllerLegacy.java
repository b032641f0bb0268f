/* Stand-in for core's WindowInsetsControllerCompat.ImplLegacy (package-private): light status bars through the decor view's flags. */
package view;

import android.view.View;
import android.view.Window;

import insets.ApplicationUtil;
import keyboard.KeyboardController;

public final class InsetsControllerLegacy extends ApplicationUtil {
    public final Window window;

    public InsetsControllerLegacy(Window window, KeyboardController keyboard) {
        this.window = window;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the decor view's flag changes here, whereas core's API 23 implementation also
        // clears FLAG_TRANSLUCENT_STATUS and sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS when light is
        // true.
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
