/*
 * Stands in for Material's SideSheetBehavior (material >= 1.10; the served material 1.2.1 has no
 * side sheet), as the copies in sidesheet/ (dead library code) read it under R8's names: h = state,
 * k = hide friction, l = child width, m = parent width, n = inner margin, o = child margin,
 * p = the sheet view's reference, s = setStateInternal, u = startSettling.
 */
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public abstract class SideSheetBehavior {
    public int h;
    public float k;
    public int l;
    public int m;
    public int n;
    public int o;
    public WeakReference p;

    public abstract void s(int state);

    public abstract void u(View child, int state, boolean isReleasingView);
}
