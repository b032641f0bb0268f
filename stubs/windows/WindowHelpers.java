/* Stand-in for core's WindowCompat internals as R8 left them in a merged class. */
package windows;

import android.view.Window;

public final class WindowHelpers {
    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, fits);
    }
}
