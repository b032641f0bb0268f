/*
 * Wraps a framework AccessibilityNodeInfo.AccessibilityAction together with an action id, an
 * optional result handler and an optional argument class. The static block builds the standard set
 * once, at class load. Plain ids go through the short constructors, which create a framework
 * action with that id and no label. Later entries pass a ready framework constant, or null when
 * the running SDK is too old. Only eight instances are kept in public constants; the rest are
 * built and dropped. Equality, hashing and getId all go through the framework object, not mAction.
 */
package accessibility.compat;

import android.R;
import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat CLICK;
    public static final AccessibilityActionCompat COLLAPSE;
    public static final AccessibilityActionCompat DISMISS;
    public static final AccessibilityActionCompat EXPAND;
    public static final AccessibilityActionCompat SCROLL_BACKWARD;
    public static final AccessibilityActionCompat SCROLL_DOWN;
    public static final AccessibilityActionCompat SCROLL_FORWARD;
    public static final AccessibilityActionCompat SCROLL_UP;
    /**
     * The id passed in: a framework action id for the short constructors, or an android.R.id value
     * for the five-argument form, so it can differ from getId().
     */
    public final int mAction;
    /**
     * Never null after construction; it is declared as Object and cast to AccessibilityAction
     * wherever it is read.
     */
    public final Object mFrameworkAction;
    public final ResultHandler mResultHandler;
    /**
     * Argument type attached to the action, for example SetTextAction for id 2097152; null when
     * the action takes no arguments.
     */
    public final Class mViewCommandArgumentClass;

    static {
        new AccessibilityActionCompat(1);
        new AccessibilityActionCompat(2);
        new AccessibilityActionCompat(4);
        new AccessibilityActionCompat(8);
        CLICK = new AccessibilityActionCompat(16);
        new AccessibilityActionCompat(32);
        new AccessibilityActionCompat(64);
        new AccessibilityActionCompat(128);
        new AccessibilityActionCompat(256, MovementGranularityAction.class);
        new AccessibilityActionCompat(512, MovementGranularityAction.class);
        new AccessibilityActionCompat(1024, HtmlMovementAction.class);
        new AccessibilityActionCompat(2048, HtmlMovementAction.class);
        SCROLL_FORWARD = new AccessibilityActionCompat(4096);
        SCROLL_BACKWARD = new AccessibilityActionCompat(8192);
        new AccessibilityActionCompat(16384);
        new AccessibilityActionCompat(32768);
        new AccessibilityActionCompat(65536);
        new AccessibilityActionCompat(131072, SetSelectionAction.class);
        EXPAND = new AccessibilityActionCompat(262144);
        COLLAPSE = new AccessibilityActionCompat(524288);
        DISMISS = new AccessibilityActionCompat(1048576);
        new AccessibilityActionCompat(2097152, SetTextAction.class);
        // The SDK level is read once. Each gated entry below passes the framework constant on new
        // enough platforms and null otherwise; for example, PAGE_UP needs 29 and DRAG_START needs
        // 32.
        int i = Build.VERSION.SDK_INT;
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionAction.class);
        SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, R.id.accessibilityActionScrollLeft, null, null, null);
        SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, R.id.accessibilityActionScrollRight, null, null, null);
        // On SDK 28, null reaches the constructor, which then builds new
        // AccessibilityAction(R.id.accessibilityActionPageUp, null). That is a custom action keyed
        // by the resource id rather than the framework page-up action.
        new AccessibilityActionCompat(i >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, R.id.accessibilityActionSetProgress, null, null, SetProgressAction.class);
        new AccessibilityActionCompat(i >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null, R.id.accessibilityActionMoveWindow, null, null, MoveWindowAction.class);
        new AccessibilityActionCompat(i >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(i >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(i >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(i >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(i >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(i >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(i >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(i >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, R.id.accessibilityActionShowTextSuggestions, null, null, null);
        // The scroll-in-direction action is fetched through ApiTarget, and only from SDK 34.
        new AccessibilityActionCompat(i >= 34 ? ApiTarget.getScrollInDirectionAction() : null, R.id.accessibilityActionScrollInDirection, null, null, null);
    }

    /**
     * Builds a framework action from id i with a null label, with no result handler or argument
     * class.
     */
    public AccessibilityActionCompat(int i) {
        this((Object) null, i, (String) null, (ResultHandler) null, (Class) null);
    }

    /**
     * Returns the framework action's id, which for the five-argument form can differ from mAction.
     */
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.mFrameworkAction).getId();
    }

    /**
     * Compares only the framework actions. Instances with different result handlers or argument
     * classes are therefore equal when their framework actions are equal, and two null framework
     * actions also count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object obj2 = this.mFrameworkAction;
        Object obj3 = ((AccessibilityActionCompat) obj).mFrameworkAction;
        if (obj2 == null) {
            if (obj3 != null) {
                return false;
            }
        } else if (!obj2.equals(obj3)) {
            return false;
        }
        return true;
    }

    /**
     * Consistent with equals: hashes only the framework action, giving 0 when it is null.
     */
    @Override
    public final int hashCode() {
        Object obj = this.mFrameworkAction;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        // Starts from the name actionToString gives for mAction. When that name is ACTION_UNKNOWN,
        // it uses the framework action's label if one is set, and otherwise keeps ACTION_UNKNOWN.
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String actionToString = AccessibilityNodeInfoCompat.actionToString(this.mAction);
        if (actionToString.equals("ACTION_UNKNOWN")) {
            Object obj = this.mFrameworkAction;
            if (((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel() != null) {
                actionToString = ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel().toString();
            }
        }
        sb.append(actionToString);
        return sb.toString();
    }

    /**
     * Same as the id-only form but records an argument class, as used above for ids 256, 512,
     * 1024, 2048, 131072 and 2097152.
     */
    public AccessibilityActionCompat(int i, Class cls) {
        this((Object) null, i, (String) null, (ResultHandler) null, cls);
    }

    /**
     * Main constructor. i always becomes mAction. When obj is null, i is also the id of a fresh
     * framework action labelled str. When obj is given, it is stored as is and i is kept only as
     * mAction.
     */
    public AccessibilityActionCompat(Object obj, int i, String str, ResultHandler resultHandler, Class cls) {
        this.mAction = i;
        this.mResultHandler = resultHandler;
        if (obj == null) {
            this.mFrameworkAction = new AccessibilityNodeInfo.AccessibilityAction(i, str);
        } else {
            this.mFrameworkAction = obj;
        }
        this.mViewCommandArgumentClass = cls;
    }
}
