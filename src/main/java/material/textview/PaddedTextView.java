/*
 * A text view that, whenever a text appearance is applied and a theme boolean allows it, also
 * applies a line height taken from that appearance. The static helper walks a ranked list of
 * attribute indices and returns the first one that gives a pixel size of zero or more, following
 * theme attribute references along the way.
 */
package material.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.ui.resources.StyleableIds;

import theme.ThemeUtils;

import widget.TouchAwareTextView;

public final class PaddedTextView extends TouchAwareTextView {

    public PaddedTextView(Context context, AttributeSet attrs, int themeResource) {
        super(context, attrs, themeResource);
    }

    /**
     * Returns -1 when attrRanking is empty or no index resolves; the loop stops at the first value
     * of zero or more, so earlier indices in the ranking win.
     */
    public static int getFirstDimensionPixelSize(
            Context context, TypedArray styledAttrs, int... attrRanking) {
        int absoluteDimensionPixels = -1;
        for (int attr = 0; attr < attrRanking.length && absoluteDimensionPixels < 0; attr++) {
            TypedValue typedValue = new TypedValue();
            if (styledAttrs.getValue(attrRanking[attr], typedValue)
                    && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
                // The value refers to a theme attribute, so resolve it against the theme
                TypedArray styledParentAttrs =
                        context.getTheme().obtainStyledAttributes(new int[] { typedValue.data });
                // Only the single requested entry, index 0, is read, and the temporary array is
                // recycled straight after.
                absoluteDimensionPixels = styledParentAttrs.getDimensionPixelSize(0, -1);
                styledParentAttrs.recycle();
            } else {
                absoluteDimensionPixels = styledAttrs.getDimensionPixelSize(attrRanking[attr], -1);
            }
        }
        return absoluteDimensionPixels;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (ThemeUtils.resolveBoolean(context, 2130904194, true)) {
            TypedArray a =
                    context.getTheme()
                            .obtainStyledAttributes(
                                    resId, StyleableIds.textAppearanceAttrs);
            // Indices 1 and 2 are positions in StyleableIds.textAppearanceAttrs, the array the
            // styled attributes were obtained with, and are tried in that order.
            int lineHeight =
                    getFirstDimensionPixelSize(
                            getContext(),
                            a,
                            1,
                            2);
            a.recycle();
            // A result of -1 means neither attribute resolved, so the current line height is left
            // unchanged.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

}
