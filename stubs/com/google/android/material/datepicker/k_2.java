/* Stand-in for a Material date-picker internal that R8 left as datepicker.k_2 (not in the served material 1.2.1); ClickHandler's kind 4 calls it. */
package com.google.android.material.datepicker;

public abstract class k_2 {
    public abstract void T();
}
