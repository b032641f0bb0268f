/*
 * Stands in for appcompat's package-private DropDownListView as the copied
 * widget/touch/LongPressTouchListener (dead library code) forwards touch events to it.
 */
package widget.touch;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;

public abstract class PopupListView extends ListView {
    public PopupListView(Context context) {
        super(context);
    }

    public abstract boolean onForwardedEvent(MotionEvent event, int activePointerId);
}
