package adapter;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/**
 * Sets bound text on text views the way data binding's text adapter does: text equal to what the
 * view shows is not set again, so a view that writes its own text back (two-way binding) does not
 * loop and keeps its cursor.
 */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current || (text == null && current.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(current)) {
                return;
            }
        } else if (!haveContentsChanged(text, current)) {
            return;
        }
        view.setText(text);
    }

    /** The name some bindings call setText under. */
    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }

    /** Two-way binding of a text view's text: each change is reported to the listener. */
    public static void setTextAttrChanged(TextView view, InverseBindingListener listener) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onChange();
                }
            }
        });
    }

    private static boolean haveContentsChanged(CharSequence text, CharSequence current) {
        if ((text == null) != (current == null)) {
            return true;
        }
        if (text == null) {
            return false;
        }
        int length = text.length();
        if (length != current.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (text.charAt(i) != current.charAt(i)) {
                return true;
            }
        }
        return false;
    }
}
