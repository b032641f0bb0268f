/* Stands in for coordinatorlayout's CoordinatorLayout as R8 left it in a merged class: the real class, plus its private last insets and status-bar-background flag, and LayoutParams with its package-private behavior field. */
package coordinator;

import android.content.Context;

import androidx.core.view.WindowInsetsCompat;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public WindowInsetsCompat lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public static class LayoutParams extends androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams {
        public Object behavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
