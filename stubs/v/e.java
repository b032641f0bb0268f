/* Stands in for coordinatorlayout's CoordinatorLayout.LayoutParams under its minified name: the real class, plus its package-private behavior field (a). */
package v;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class e extends CoordinatorLayout.LayoutParams {
    public Object a;

    public e(int width, int height) {
        super(width, height);
    }
}
