/*
 * Stands in for androidx.core's package-private AccessibilityNodeInfoCompat.Api34Impl, from which
 * the copied AccessibilityActionCompat (dead library code) takes the scroll-in-direction action.
 */
package accessibility.compat;

import android.view.accessibility.AccessibilityNodeInfo;

public final class ApiTarget {
    private ApiTarget() {
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
