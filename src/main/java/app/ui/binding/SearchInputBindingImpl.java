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

    public long dirtyFlags;

    public WrappedValue textWatcher;

    public SearchInputBindingImpl(androidx.databinding.c_2 bindingComponent, View view, ImageButton imageButton, EditText editText) {
        super(bindingComponent, view, imageButton, editText);

    }

    @Override
    public final void I() {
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
    public final boolean L() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void M() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        R();
    }

    @Override
    public final boolean P(int i, int i2, Object obj) {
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
    public final boolean V(int i, BaseViewModel baseViewModel) {
        if (6 != i) {
            return false;
        }
        setSearchText((androidx.lifecycle.MutableLiveData) (Object) baseViewModel);
        return true;
    }

    @Override
    public final void setSearchText(androidx.lifecycle.MutableLiveData liveData) {
        W(0, liveData);
        this.textLiveData = liveData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        A(6);
        R();
    }

    /** The mapper's name of the view id table. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;

    /** The mapper's names of the clear button and the input. */
    public final ImageButton button = clearButton;
    public final EditText editText = searchInput;
}
