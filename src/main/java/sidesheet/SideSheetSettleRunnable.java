/*
 * Carries a state to a target for later execution, as when posted to a view, and dispatches on
 * mode to one of two target kinds.
 */
package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import widget.StateTarget;

/** Hands {@link #state} to its target when run. */
public final class SideSheetSettleRunnable implements Runnable {

  public final int mode; // 0 for a SideSheetBehavior target, otherwise a StateTarget

  public final Object target;

  public final int state;

  public SideSheetSettleRunnable(int state, int mode, Object target) {
    this.mode = mode;
    this.target = target;
    this.state = state;
  }

  @Override
  public final void run() {
    if (mode == 0) {
      SideSheetBehavior behavior = (SideSheetBehavior) target;
      // The view is read again at run time, so a posted run that finds it gone does nothing.
      View sheet = (View) behavior.viewRef.get();
      if (sheet != null) {
        behavior.startSettling(sheet, state, false);
      }
    } else {
      ((StateTarget) target).applyState(state);
    }
  }
}
