package adapter;

import android.text.Spanned;
import android.widget.TextView;

import app.ui.listeners.SharedTextWatcher;
import app.util.WrappedValue;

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

    /** Two-way binding of a text view's text: each change goes back into the bound view model (SharedTextWatcher kind 0). */
    public static void setTextAttrChanged(TextView view, WrappedValue watcher) {
        view.addTextChangedListener(new SharedTextWatcher(0, watcher));
    }

    /** The name the dial input's binding calls the same adapter under. */
    public static void setTextChangedListener(TextView view, WrappedValue watcher) {
        setTextAttrChanged(view, watcher);
    }

    /** The name the search input's binding calls the same adapter under. */
    public static void setTextWatcher(TextView view, WrappedValue watcher) {
        setTextAttrChanged(view, watcher);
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
