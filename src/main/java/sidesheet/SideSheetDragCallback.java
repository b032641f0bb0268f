/*
 * Answers every edge-dependent geometry question for a side sheet, each method switching on edge
 * so one instance serves one side. Values come from the behavior's fields l, m, n and o, and
 * shouldHide also reads k. getExpandedOffset and getHiddenOffset are the anchors that the drag
 * bounds, the close-to-hidden test and calculateSlideOffset derive from, so changing either moves
 * all of them together.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import sheet.SheetDelegate;

/**
 * Edge-specific geometry for a {@link SideSheetBehavior}: edge 0 is the left edge of the parent,
 * any other value the right edge.
 */
public final class SideSheetDragCallback extends SheetDelegate {

  public final int edge;

  public final SideSheetBehavior behavior;

  public SideSheetDragCallback(SideSheetBehavior behavior, int edge) {
    super();
    this.edge = edge;
    this.behavior = behavior;
  }

  @Override
  public final int getHiddenOffset() {
    switch (edge) {
      case 0:
        // With l = 300 and o = 16 the left hidden offset is -316; the right edge returns m
        // unchanged.
        return -behavior.childWidth - behavior.childMargin;
      default:
        return behavior.parentWidth;
    }
  }

  @Override
  public final int getMaxViewPosition() {
    // Together with getMinViewPosition this bounds dragging: [-l, o] on the left, [expanded
    // offset, m] on the right.
    switch (edge) {
      case 0:
        return behavior.childMargin;
      default:
        return behavior.parentWidth;
    }
  }

  @Override
  public final int getMinViewPosition() {
    switch (edge) {
      case 0:
        return -behavior.childWidth;
      default:
        return getExpandedOffset();
    }
  }

  @Override
  public final int getOuterEdge(View child) {
    switch (edge) {
      case 0:
        return child.getRight() + behavior.childMargin;
      default:
        return child.getLeft() - behavior.childMargin;
    }
  }

  @Override
  public final int getParentInnerEdge(CoordinatorLayout parent) {
    switch (edge) {
      case 0:
        return parent.getLeft();
      default:
        return parent.getRight();
    }
  }

  @Override
  public final int getSheetEdge() {
    switch (edge) {
      case 0:
        // The code is the inverse of the edge field: a left sheet reports 1, any other edge 0.
        return 1;
      default:
        return 0;
    }
  }

  @Override
  public final boolean isExpandingOutwards(float velocity) {
    switch (edge) {
      case 0:
        return velocity > 0.0F;
      default:
        return velocity < 0.0F;
    }
  }

  @Override
  public final boolean isCloseToHiddenEdge(View child) {
    switch (edge) {
      case 0:
        // Close means past the midpoint of the expanded and hidden offsets: with expanded 16 and
        // hidden -316 the limit is 166, so a right edge at 165 is close; integer division
        // truncates.
        return child.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
      default:
        {
          int left = child.getLeft();
          int parentWidth = behavior.parentWidth;
          // With m = 1080 and an expanded offset of 764 the limit is 922, so a left of 923 is
          // close.
          return left > (getExpandedOffset() + parentWidth) / 2;
        }
    }
  }

  @Override
  public final boolean isSwipeSignificant(float xvel, float yvel) {
    switch (edge) {
      case 0:
        // Both edges use the same test: xvel -600 with yvel 100 is significant, while xvel 400, or
        // equal speeds, is not.
        if (Math.abs(xvel) > Math.abs(yvel)) {
          float abs = Math.abs(xvel);
          if (abs > 500) {
            return true;
          }
        }
        return false;
      default:
        if (Math.abs(xvel) > Math.abs(yvel)) {
          float abs = Math.abs(xvel);
          if (abs > 500) {
            return true;
          }
        }
        return false;
    }
  }

  @Override
  public final boolean shouldHide(View child, float velocity) {
    switch (edge) {
      case 0:
        {
          float left = child.getLeft();
          // Shifts the coordinate by velocity times k, so any result outside -0.5 to 0.5 returns
          // true.
          float abs = Math.abs(velocity * behavior.hideFriction + left);
          return abs > 0.5F;
        }
      default:
        {
          float right = child.getRight();
          float abs = Math.abs(velocity * behavior.hideFriction + right);
          return abs > 0.5F;
        }
    }
  }

  @Override
  public final void updateMargin(ViewGroup.MarginLayoutParams childMarginLayoutParams, int margin, int newMargin) {
    switch (edge) {
      case 0:
        if (margin <= behavior.parentWidth) {
          childMarginLayoutParams.leftMargin = newMargin;
        }
        return;
      default:
        {
          int parentWidth = behavior.parentWidth;
          if (margin <= parentWidth) {
            // With m = 1080 and margin = 764 the right margin becomes 316.
            childMarginLayoutParams.rightMargin = parentWidth - margin;
          }
          return;
        }
    }
  }

  @Override
  public final int getMargin(ViewGroup.MarginLayoutParams params) {
    switch (edge) {
      case 0:
        return params.leftMargin;
      default:
        return params.rightMargin;
    }
  }

  @Override
  public final float calculateSlideOffset(int newLeft) {
    switch (edge) {
      case 0:
        {
          float hiddenOffset = getHiddenOffset();
          // Maps the hidden offset to 0 and the expanded offset to 1 in float arithmetic: newLeft
          // -150 between -316 and 16 gives 166 / 332 = 0.5.
          return (newLeft - hiddenOffset) / (getExpandedOffset() - hiddenOffset);
        }
      default:
        {
          float parentWidth = behavior.parentWidth;
          // With m = 1080 and expanded 764, newLeft 922 gives 158 / 316 = 0.5 and newLeft 1080
          // gives 0.
          return (parentWidth - newLeft) / (parentWidth - getExpandedOffset());
        }
    }
  }

  @Override
  public final int getExpandedOffset() {
    switch (edge) {
      case 0:
        return Math.max(0, behavior.innerMargin + behavior.childMargin);
      default:
        // The clamp returns 0 instead of a negative offset when l + o exceeds m.
        return Math.max(0, behavior.parentWidth - behavior.childWidth - behavior.childMargin);
    }
  }
}
