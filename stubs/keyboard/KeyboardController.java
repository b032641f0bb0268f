/* Stand-in for core's SoftwareKeyboardControllerCompat (not in the served core). */
package keyboard;

import android.view.View;

public final class KeyboardController {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }
}
