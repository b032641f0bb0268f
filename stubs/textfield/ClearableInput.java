/* Stand-in for Material's clear-text end-icon delegate (ClearTextEndIconDelegate, package-private) as ClickHandler's kind 1 reads it. */
package textfield;

import android.widget.EditText;

public abstract class ClearableInput {
    public EditText editText;

    public abstract void updateClearButton();
}
