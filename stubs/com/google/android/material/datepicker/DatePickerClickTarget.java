/* Stand-in for a Material date-picker internal that R8 left as datepicker.k_2 (not in the served material 1.2.1; which class it was is not known); ClickHandler's kind 4 calls it on a click. */
package com.google.android.material.datepicker;

public abstract class DatePickerClickTarget {
    public abstract void handleClick();
}
