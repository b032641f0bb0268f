/*
 * Stands in for Material's package-private SheetDelegate (the edge-specific geometry of a side
 * sheet), as the copied sidesheet/SideSheetDragCallback (dead library code) implements it.
 */
package sheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Declares only abstract geometry queries for one sheet edge, so every offset, edge, slide and
 * hide decision comes from a subclass.
 */
public abstract class SheetDelegate {
    public abstract int getHiddenOffset();

    public abstract int getMaxViewPosition();

    public abstract int getMinViewPosition();

    public abstract int getOuterEdge(View child);

    public abstract int getParentInnerEdge(CoordinatorLayout parent);

    public abstract int getSheetEdge();

    public abstract boolean isExpandingOutwards(float velocity);

    public abstract boolean isCloseToHiddenEdge(View child);

    public abstract boolean isSwipeSignificant(float xVelocity, float yVelocity);

    public abstract boolean shouldHide(View child, float velocity);

    public abstract void updateMargin(ViewGroup.MarginLayoutParams params, int margin, int newMargin);

    public abstract int getMargin(ViewGroup.MarginLayoutParams params);

    public abstract float calculateSlideOffset(int left);

    public abstract int getExpandedOffset();
}
