/*
 * Stands in for Material's SideSheetBehavior (material >= 1.10; the served material 1.2.1 has no
 * side sheet), as the copies in sidesheet/ (dead library code) read it: its state, hide friction,
 * child and parent widths, inner and child margins, the sheet view's reference, setStateInternal
 * and startSettling.
 */
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public abstract class SideSheetBehavior {
    public int state;
    public float hideFriction;
    public int childWidth;
    public int parentWidth;
    public int innerMargin;
    public int childMargin;
    public WeakReference viewRef;

    public abstract void setStateInternal(int state);

    public abstract void startSettling(View child, int state, boolean isReleasingView);
}
