/*
 * Stands in for the private internals of androidx.appcompat.widget.SearchView (appcompat's query
 * text watcher, inlined under minified names into SharedTextWatcher's default case, which nothing constructs):
 * the query field, the last query, the voice-button and iconified flags, the go and voice buttons,
 * the query text listener and the last query it was told of, and the updaters of the submit
 * button, the close button and the submit area.
 */
package appcompat.internal;

import android.view.View;
import android.widget.EditText;

public abstract class SearchView {
    public EditText mSearchSrcTextView;
    public CharSequence mUserQuery;
    public boolean mVoiceButtonEnabled;
    public boolean mIconified;
    public View mGoButton;
    public View mVoiceButton;
    public androidx.appcompat.widget.SearchView.OnQueryTextListener queryTextListener;
    public CharSequence oldQueryText;

    public abstract void updateSubmitButton(boolean hasText);

    public abstract void updateCloseButton();

    public abstract void updateSubmitArea();
}
