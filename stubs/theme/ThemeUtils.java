/*
 * Stands in for Material's MaterialAttributes.resolveBoolean under the name the copied
 * material/textview/PaddedTextView (dead library code) calls it by.
 */
package theme;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }
}
