/*
 * Stands in for androidx.core's AccessibilityNodeInfoCompat as the copies in accessibility/compat
 * (AccessibilityNodeInfoHelper, AccessibilityActionCompat; dead library code) use it: the wrapping
 * constructor with R8's extra int, and the package-private getActionSymbolicName as actionToString
 * (the standard action ids by bit; any other id, such as an android.R.id action, is unknown).
 */
package accessibility.compat;

public class AccessibilityNodeInfoCompat extends androidx.core.view.accessibility.AccessibilityNodeInfoCompat {
    private static final String[] ACTION_NAMES = {"FOCUS", "CLEAR_FOCUS", "SELECT", "CLEAR_SELECTION", "CLICK",
            "LONG_CLICK", "ACCESSIBILITY_FOCUS", "CLEAR_ACCESSIBILITY_FOCUS", "NEXT_AT_MOVEMENT_GRANULARITY",
            "PREVIOUS_AT_MOVEMENT_GRANULARITY", "NEXT_HTML_ELEMENT", "PREVIOUS_HTML_ELEMENT", "SCROLL_FORWARD",
            "SCROLL_BACKWARD", "COPY", "PASTE", "CUT", "SET_SELECTION", "EXPAND", "COLLAPSE", "DISMISS", "SET_TEXT"};

    public AccessibilityNodeInfoCompat(Object info, int unused) {
        super(info);
    }

    public static String actionToString(int action) {
        int bit = Integer.numberOfTrailingZeros(action);
        return Integer.bitCount(action) == 1 && bit < ACTION_NAMES.length ? "ACTION_" + ACTION_NAMES[bit] : "ACTION_UNKNOWN";
    }
}
