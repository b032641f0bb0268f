/* Stands in for core's WindowInsetsCompat under its minified name: the real class, plus its package-private impl (a) and getSystemWindowInsetTop (d). */
package I;

import androidx.core.view.WindowInsetsCompat;

public class y0_2 extends WindowInsetsCompat {
    public final w0 a;

    public y0_2(WindowInsetsCompat insets) {
        super(insets);
        this.a = new w0(insets.isConsumed());
    }

    public int d() {
        return getSystemWindowInsetTop();
    }
}
