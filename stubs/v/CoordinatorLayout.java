/* Stands in for coordinatorlayout's CoordinatorLayout as R8 left it in a merged class: the real class, plus its private last insets (B_3) and status-bar-background flag (C). */
package v;

import android.content.Context;

import I.y0_2;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public y0_2 B_3;
    public boolean C;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
