/* Stand-in for Material's swipe-dismiss callback as R8 left it in a merged class. */
package callbacks;

import android.view.View;

public interface Listener {
    boolean slideOutView(View child);
}
