/* Stand-in for core's OnApplyWindowInsetsListener as R8 left it in a merged class. */
package view;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper applyWindowInsets(View v, WindowInsetsWrapper insets);
}
