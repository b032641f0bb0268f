/*
 * Stands in for the private internals of androidx.appcompat.widget.SearchView (appcompat's query
 * text watcher, inlined under minified names into SharedTextWatcher's default case, which nothing constructs):
 * the query field D, the last query m0, the voice-button flags l0/e0, the submit area I_3 and voice
 * button K, the query text listener and the last query it was told of, and the updaters x (close
 * button), t (submit button) and w (voice button).
 */
package appcompat.internal;

import android.view.View;
import android.widget.EditText;

public abstract class SearchView {
    public EditText D;
    public CharSequence m0;
    public boolean l0;
    public boolean e0;
    public View I_3;
    public View K;
    public androidx.appcompat.widget.SearchView.OnQueryTextListener queryTextListener;
    public CharSequence oldQueryText;

    public abstract void x(boolean empty);

    public abstract void t();

    public abstract void w();
}
