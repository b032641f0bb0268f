/* Stand-in for core's WindowInsetsControllerCompat.Impl30 (package-private): light status bars through the framework controller. */
package view;

import android.view.Window;
import android.view.WindowInsetsController;

import insets.ApplicationUtil;
import keyboard.KeyboardController;

/**
 * Ignores the keyboard argument, which core's implementation keeps, and never sets window.
 */
public final class InsetsControllerApi30 extends ApplicationUtil {
    public final WindowInsetsController controller;
    public Window window;

    public InsetsControllerApi30(WindowInsetsController controller, KeyboardController keyboard) {
        this.controller = controller;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }
}
