/*
 * Pads a view so its content clears the system bars. Modes 0, 1 and 2 all set top padding to the
 * status bar inset and bottom padding to the navigation bar inset, zeroing left and right; any
 * other mode clears all four sides. BaseActivity installs mode 0 on the decor view.
 */
package app.ui;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    public final int mode;

    public InsetsPaddingListener(int mode) {
        this.mode = mode;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
                // WindowInsets.Type needs API 30 or newer; the install point in BaseActivity is
                // guarded by API 35. Example: a 63-pixel status bar and a 126-pixel navigation bar
                // give padding (0, 63, 0, 126), replacing any earlier padding.
                android.graphics.Insets insets = windowInsets.getInsets(WindowInsets.Type.statusBars());
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                android.graphics.Insets insets2 = windowInsets.getInsets(WindowInsets.Type.navigationBars());
                Intrinsics.checkNotNullExpressionValue(insets2, "getInsets(...)");
                view.setPadding(0, insets.top, 0, insets2.bottom);
                // The insets are returned unconsumed so child views still receive them.
                return windowInsets;
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
                android.graphics.Insets insets3 = windowInsets.getInsets(WindowInsets.Type.statusBars());
                Intrinsics.checkNotNullExpressionValue(insets3, "getInsets(...)");
                android.graphics.Insets insets4 = windowInsets.getInsets(WindowInsets.Type.navigationBars());
                Intrinsics.checkNotNullExpressionValue(insets4, "getInsets(...)");
                view.setPadding(0, insets3.top, 0, insets4.bottom);
                return windowInsets;
            case 2:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
                android.graphics.Insets insets5 = windowInsets.getInsets(WindowInsets.Type.statusBars());
                Intrinsics.checkNotNullExpressionValue(insets5, "getInsets(...)");
                android.graphics.Insets insets6 = windowInsets.getInsets(WindowInsets.Type.navigationBars());
                Intrinsics.checkNotNullExpressionValue(insets6, "getInsets(...)");
                view.setPadding(0, insets5.top, 0, insets6.bottom);
                return windowInsets;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
                // Other modes reset padding, undoing any earlier inset padding.
                view.setPadding(0, 0, 0, 0);
                return windowInsets;
        }
    }
}
