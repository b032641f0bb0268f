/*
 * Applies a requested sheet state as a command: dragging and settling are rejected, a missing
 * sheet view gets the state through s directly, and an existing view goes through a
 * SideSheetSettleRunnable, posted to the view when its parent still awaits layout and run at once
 * otherwise.
 */
package sidesheet;

import util.ConcatHelper;

import viewcompat.ViewCache;

import accessibility.compat.ViewCommand;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.WeakHashMap;

public final class SideSheetStateListener implements ViewCommand {

  public final int state;

  public final SideSheetBehavior behavior;

  public SideSheetStateListener(SideSheetBehavior behavior, int state) {
    this.behavior = behavior;
    this.state = state;
  }

  @Override
  public final boolean perform(@NonNull View child) {
    // Throws NullPointerException here when behavior is null.
    behavior.getClass();
    // 1 is the dragging state, 2 the settling state
    if (state == 1 || state == 2) {
      throw new IllegalArgumentException(ConcatHelper.concat(new StringBuilder("STATE_"), (state == 1) ? "DRAGGING" : "SETTLING", " should not be set externally."));
    }

    if (behavior.viewRef == null || behavior.viewRef.get() == null) {
      behavior.setStateInternal(state);
    } else {
      View sheet = (View) behavior.viewRef.get();
      SideSheetSettleRunnable settleRunnable = new SideSheetSettleRunnable(state, 0, behavior);

      ViewParent parent = sheet.getParent();
      // Only a pending layout with an attached view defers the settle by posting it; every other
      // case runs it immediately below.
      if (parent != null && parent.isLayoutRequested()) {
        // read only for its side effect of loading ViewCache
        WeakHashMap viewMap = ViewCache.viewMap;
        if (sheet.isAttachedToWindow()) {
          sheet.post(settleRunnable);
          return true;
        }
      }

      settleRunnable.run();
    }
    return true;
  }
}
