/*
 * Routes a single View click to one of several behaviours selected by kind, with target cast to
 * the type that kind needs. Kind 0 forwards the view into DelayedLaunch, and through it toward an
 * ActivityAction; kinds 1 and 3 edit a text field and then refresh that field's own state; the
 * rest call one method on the target, with every kind above 5 treated as an ActionListener.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenberix.android.privorio.ui.widget.SearchView;
import com.google.android.material.datepicker.DatePickerClickTarget;

import functions.ActionListener;

import kotlin.jvm.internal.Intrinsics;

import textfield.ClearableInput;
import textfield.PasswordField;
import app.widget.Updatable;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch; a target of the wrong type fails only when the view is clicked.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((DelayedLaunch) target).invoke(view);
                break;
            case 1:
                ClearableInput clearableInput = (ClearableInput) target;
                // A field with no EditText attached makes the click a no-op, skipping the button
                // refresh too.
                EditText editText = clearableInput.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Refreshed after clearing so the clear button reflects the now-empty text.
                    clearableInput.updateClearButton();
                    break;
                } else {
                    break;
                }
            case 2:
                ((Updatable) target).update();
                break;
            case 3:
                PasswordField passwordField = (PasswordField) target;
                TextView textView = passwordField.textView;
                if (textView != null) {
                    // Captured before swapping the transformation method so the cursor can be put
                    // back afterwards; -1 means no selection and skips the restore.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordField.textView;
                    // Masked text becomes plain; anything else, including no transformation at
                    // all, becomes masked.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordField.textView.setTransformationMethod(null);
                    } else {
                        passwordField.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordField.textView.setSelection(selectionEnd);
                    }
                    // Called after the toggle so the visibility reflects the new mask state.
                    passwordField.updateVisibility();
                    break;
                } else {
                    break;
                }
            case 4:
                ((DatePickerClickTarget) target).handleClick();
                throw null;
            case 5:
                ((AlertDialog) target).dismiss();
                break;
            default:
                int flag = SearchView.flag;
                ActionListener listener = (ActionListener) target;
                // Throws NullPointerException when the listener is null, before onAction is
                // reached.
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.onAction();
                break;
        }
    }
}
