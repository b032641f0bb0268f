/*
 * Returns a context carrying the theme named by the view's style attribute. It wraps the given
 * context in a ThemedContext only when that theme is set and differs from the one already applied,
 * then layers an overlay style read from the view's attributes onto the new theme.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import themed.ThemedContext;

public abstract class ThemeWrapper {
    public static final int[] themeAttrs = {android.R.attr.theme, 2130904235};
    public static final int[] styleAttrs = {2130903830};

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);

        int themeId = ta.getResourceId(0, 0);
        ta.recycle();

        // A context already themed with the same resource id is returned as is, so repeated
        // wrapping doesn't stack wrappers.
        boolean wrapped = (context instanceof ThemedContext) && ((ThemedContext) context).themeResId == themeId;
        if (themeId != 0 && !wrapped){
            ThemedContext themed = new ThemedContext(context, themeId);
            // theme overlay attributes are read from the original context
            final TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
            int result = a.getResourceId(0, 0);
            int fallback = a.getResourceId(1, 0);
            a.recycle();

            // The second attribute is used only when android:theme is unset; if both are 0 the
            // wrapper keeps just the base theme.
            if (result == 0) {
                result = fallback;
            }
            if (result != 0) {
                themed.getTheme().applyStyle(result, true);
            }
            return themed;
        }
        return context;
    }
}
