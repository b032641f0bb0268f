/*
 * Detects a long press on a view and then forwards the rest of the same gesture to a popup's list,
 * so one touch can open the popup and drag into it. onTouch runs in one of two modes, chosen by
 * longPressHandled. In the first mode, ACTION_DOWN posts two delayed actions, and up, cancel or a
 * drag past the touch slop removes them. In the second mode, each event is moved into the list's
 * coordinates and passed to the list until the gesture ends, and then the popup is dismissed.
 * Subclasses supply the popup and decide eligibility.
 */
package widget.touch;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import popup.ShowablePopup;

public abstract class LongPressTouchListener 
implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * The view whose touches are tracked; the constructor makes it long-clickable and registers
     * this listener for attach and detach callbacks.
     */
    public final View view;
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;
    /**
     * Reused scratch array for getLocationOnScreen, so forwarding does not allocate an array per
     * event.
     */
    public final int[] locationBuffer = new int[2];
    /**
     * Pointer that began the gesture; it is -1 after a detach.
     */
    public int activePointerId;
    public boolean longPressHandled;
    /**
     * Created on the first ACTION_DOWN and reused afterwards, so it may be null before any touch.
     */
    public DelayedTouchAction pendingDisallowIntercept;
    public DelayedTouchAction pendingLongPress;

    public LongPressTouchListener(View view) {
        this.view = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        touchSlop = vc.getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // Midpoint of the tap timeout and the system long-press timeout; for example, 100 and 400
        // give 250.
        longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }
    @Override public final void onViewAttachedToWindow(View v) {}
    /**
     * Clears forwarding mode and the pending intercept request, so a gesture cut short by detaching does
     * not leave the next touch in forwarding mode.
     */
    @Override public final void onViewDetachedFromWindow(View v) {
        longPressHandled = false;
        activePointerId = -1;
        if (pendingDisallowIntercept!=null) view.removeCallbacks(pendingDisallowIntercept);
    }
    @Override public final boolean onTouch(
    View v, MotionEvent event) {
        // The mode for this event is fixed from the previous event's result, before
        // longPressHandled is rewritten below.
        boolean wasHandled = longPressHandled;
        boolean handled = false;
        if (wasHandled) {
            ShowablePopup popup = getPopup();
            if (popup!=null && popup.isShowing()) {
                // Forward touch events to the popup's list until ACTION_UP or ACTION_CANCEL.
                PopupListView p = popup.getListView();
                if (p!=null && p.isShown()) {
                    // Copies the event without history, then shifts it from this view's local
                    // coordinates to screen coordinates and then into the list's local
                    // coordinates; the caller's event is left unchanged and the copy is recycled.
                    MotionEvent e = MotionEvent.obtainNoHistory(event);
                    view.getLocationOnScreen(locationBuffer);
                    e.offsetLocation(locationBuffer[0], locationBuffer[1]);
                    p.getLocationOnScreen(locationBuffer);
                    e.offsetLocation(-locationBuffer[0], -locationBuffer[1]);
                    boolean forwarded = p.onForwardedEvent(e, activePointerId);
                    e.recycle();
                    int action = event.getActionMasked();
                    // Forwarding continues only while the list accepts events and the gesture is
                    // still in progress; ACTION_UP or ACTION_CANCEL falls through to dismissal.
                    if (forwarded && action != MotionEvent.ACTION_UP
                            && action != MotionEvent.ACTION_CANCEL) {
                        longPressHandled = true;
                        return true;
                    }
                }
            }
            // The base dismissPopup always returns true, so handled ends as false and forwarding
            // stops unless a subclass returns false.
            handled = !dismissPopup();
        } else {
            if (view.isEnabled()) {
                boolean touchFinished = false;
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                    // Remembers the first pointer's id so that ACTION_MOVE reads that finger even
                    // when others touch down; if the id is no longer found, findPointerIndex gives
                    // -1 and the move is ignored.
                    activePointerId = event.getPointerId(0);
                    if (pendingDisallowIntercept==null) pendingDisallowIntercept = new DelayedTouchAction(this, 0);
                    view.postDelayed(pendingDisallowIntercept, tapTimeout);
                    if (pendingLongPress==null) pendingLongPress = new DelayedTouchAction(this, 1);
                    view.postDelayed(pendingLongPress, longPressTimeout);
                    break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                    case MotionEvent.ACTION_POINTER_UP:
                    break;
                    case MotionEvent.ACTION_MOVE: {
                        int pointerIndex = event.findPointerIndex(activePointerId);
                        if (pointerIndex>=0) {
                            float x = event.getX(pointerIndex), y = event.getY(pointerIndex);
                            if (x<-touchSlop ||
                                y<-touchSlop || 
                                x>=view.getWidth()+touchSlop ||
                                y>=view.getHeight()+touchSlop
                            ){
                                // Pointer dragged outside the view's bounds plus the touch slop.
                                cancelPending();
                                // Stops the parent from intercepting the rest of this gesture once
                                // it has left the view.
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                                // When eligible, the next event runs in forwarding mode, and the
                                // synthetic cancel below is sent.
                                if (isLongPressEligible()) handled = true;
                            }
                        }
                    } break;
                    case MotionEvent.ACTION_CANCEL:
                    touchFinished = true;
                    break;
                    case MotionEvent.ACTION_UP:
                    touchFinished = true;
                }
                if (touchFinished) cancelPending();
            }
            if (handled) {
                long uptimeMillis = SystemClock.uptimeMillis();
                // Sends the view its own ACTION_CANCEL so that its normal press handling ends
                // while this listener takes over the gesture.
                MotionEvent cancel = MotionEvent.obtain(
                    uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                view.onTouchEvent(cancel);
                cancel.recycle();
            }
        }
        longPressHandled = handled;
        // Also returns true when this event ends a forwarded gesture, so the final up or cancel is
        // still consumed.
        return handled || wasHandled;
    }

    /**
     * Removes both delayed actions; the null checks cover the case where no ACTION_DOWN has
     * created them yet.
     */
    public final void cancelPending() {
        if (pendingLongPress!=null) view.removeCallbacks(pendingLongPress);
        if (pendingDisallowIntercept!=null) view.removeCallbacks(pendingDisallowIntercept);
    }
    public abstract boolean isLongPressEligible();
    public abstract ShowablePopup getPopup();

    /** Dismisses the popup if it is showing. Always returns true. */
    public boolean dismissPopup() {
        ShowablePopup popup = getPopup();
        if (popup!=null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }
}
