package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.fenberix.android.privorio.base.BaseViewModel;

import adapter.TextBindingAdapter;
import app.util.WrappedValue;
import app.util2.AppUtils;

public final class SearchInputBindingImpl extends SearchInputBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131231008, 3);
    }

    public long dirtyFlags;

    public WrappedValue textWatcher;

    public SearchInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, ImageButton imageButton, EditText editText) {
        super(bindingComponent, view, imageButton, editText);

    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData textLiveData2 = this.textLiveData;
        if ((j & 3) != 0) {
            if (textLiveData2 != null) {
                str = (String) textLiveData2.getValue();
            } else {
                str = null;
            }
            z = (str != null ? str.length() : 0) != 0;
        } else {
            str = null;
            z = false;
        }
        if ((3 & j) != 0) {
            AppUtils.setVisible(this.clearButton, z);
            TextBindingAdapter.setText(this.searchInput, str);
        }
        if ((j & 2) != 0) {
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
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        return onChangeTextLiveData((androidx.lifecycle.MutableLiveData) obj, i2);
    }

    private boolean onChangeTextLiveData(androidx.lifecycle.MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, BaseViewModel baseViewModel) {
        if (6 != i) {
            return false;
        }
        setSearchText((androidx.lifecycle.MutableLiveData) (Object) baseViewModel);
        return true;
    }

    @Override
    public final void setSearchText(androidx.lifecycle.MutableLiveData liveData) {
        updateLiveDataRegistration(0, liveData);
        this.textLiveData = liveData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    /** The mapper's name of the view id table. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;

    /** The mapper's names of the clear button and the input. */
    public final ImageButton button = clearButton;
    public final EditText editText = searchInput;
}
