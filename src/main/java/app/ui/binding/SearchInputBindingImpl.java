/*
 * Keeps an EditText and its clear button in step with a MutableLiveData of text. setSearchText
 * registers the LiveData as local field 0 and sets bit 1, and each later value change comes
 * through onFieldChange and sets bit 1 again. executeBindings writes the current text into the
 * field and shows the clear button only when the text is non-empty. On a pass with bit 2, which
 * invalidateAll sets, it also installs textWatcher on the input.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.fenberix.android.privorio.base.BaseViewModel;

import adapter.TextBindingAdapter;
import app.util.WrappedValue;
import app.util.AppUtils;

public final class SearchInputBindingImpl extends SearchInputBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131231008, 3);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll, so nothing is bound until
     * setSearchText or invalidateAll sets a bit.
     */
    public long dirtyFlags;

    /**
     * Installed only in passes with bit 2, so assigning a new watcher takes effect after the next
     * invalidateAll.
     */
    public WrappedValue textWatcher;

    public SearchInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, ImageButton imageButton, EditText editText) {
        super(bindingComponent, view, imageButton, editText);

    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean hasText;
        String text;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData liveData = this.textLiveData;
        if ((flags & 3) != 0) {
            if (liveData != null) {
                text = (String) liveData.getValue();
            } else {
                text = null;
            }
            // A null LiveData or null text counts as length 0. For example, "ab" shows the clear
            // button and "" hides it.
            hasText = (text != null ? text.length() : 0) != 0;
        } else {
            text = null;
            hasText = false;
        }
        // Both a value change (bit 1) and a full rebind (bit 2) rewrite the text and the button
        // visibility.
        if ((3 & flags) != 0) {
            AppUtils.setVisible(this.clearButton, hasText);
            TextBindingAdapter.setText(this.searchInput, text);
        }
        if ((flags & 2) != 0) {
            TextBindingAdapter.setTextWatcher(this.searchInput, this.textWatcher);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0 exists here, so other ids return false.
        return onChangeTextLiveData((androidx.lifecycle.MutableLiveData) observable, fieldId);
    }

    private boolean onChangeTextLiveData(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, BaseViewModel variable) {
        // This binding takes its text LiveData under variable id 6; every other id returns false.
        if (6 != variableId) {
            return false;
        }
        setSearchText((androidx.lifecycle.MutableLiveData) (Object) variable);
        return true;
    }

    @Override
    public final void setSearchText(androidx.lifecycle.MutableLiveData liveData) {
        // Registering before the field is stored moves the observer from the previous LiveData to
        // this one, or removes it when null is passed.
        updateLiveDataRegistration(0, liveData);
        this.textLiveData = liveData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
