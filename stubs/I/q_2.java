/* Stands in for core's OnApplyWindowInsetsListener under its minified name (l = onApplyWindowInsets); it is the real interface. */
package I;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface q_2 extends OnApplyWindowInsetsListener {
    y0_2 l(View view, y0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return l(view, insets instanceof y0_2 ? (y0_2) insets : new y0_2(insets));
    }
}
