/*
 * Stands in for appcompat's ForwardingListener runnables, which R8 merged by kind, as the copied
 * widget/touch/LongPressTouchListener (dead library code) posts them: kind 0 (DisallowIntercept)
 * keeps the parent from intercepting the gesture, kind 1 (TriggerLongPress) starts forwarding.
 */
package widget.touch;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class DelayedTouchAction implements Runnable {
    private final LongPressTouchListener listener;
    private final int kind;

    public DelayedTouchAction(LongPressTouchListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        View view = listener.view;
        if (kind == 0) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return;
        }
        listener.cancelPending();
        // A disabled view, or one that handles long clicks itself, keeps its own gesture.
        if (!view.isEnabled() || view.isLongClickable() || !listener.isLongPressEligible()) {
            return;
        }
        view.getParent().requestDisallowInterceptTouchEvent(true);
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        view.onTouchEvent(cancel);
        cancel.recycle();
        listener.longPressHandled = true;
    }
}
