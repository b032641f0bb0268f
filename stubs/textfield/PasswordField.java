/* Stand-in for Material's password-toggle end-icon delegate (PasswordToggleEndIconDelegate, package-private) as ClickHandler's kind 3 reads it. */
package textfield;

import android.widget.EditText;

public abstract class PasswordField {
    public EditText textView;

    public abstract void updateVisibility();
}
