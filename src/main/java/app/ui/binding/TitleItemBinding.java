/*
 * Binds a HistoryItem's title into a header text view. It extends ViewDataBinding directly and
 * declares its own item and dirtyFlags fields. setTitle and invalidateAll each set a bit and
 * request a rebind. executeBindings swaps the bits out under the lock and, if either was set,
 * writes the title, which is null when the item is null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenberix.android.privorio.base.BaseViewModel;

import adapter.TextBindingAdapter;
import app.model.HistoryItem;

/**
 * 历史记录分组标题
 */
public final class TitleItemBinding extends ViewDataBinding  {
    // View
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    // variables:
    // init
    public TitleItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout info, TextView title) { super(bindingComponent, root, 0); this.rootLayout = info;
        this.titleView = title; }
    //setTitle::HistoryItem
    public void setTitle(HistoryItem HistoryItem) {
        // The item is stored before the bit is set, so the pass it triggers reads the new value.
        this.item = HistoryItem;
        synchronized(this) {
            // Bit 0x1 means the item changed; invalidateAll uses 0x2.
            dirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // invalidateAll
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces any pending bits; mask 0x3 in executeBindings treats it
                // like an item change.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // hasPendingBindings
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0l) {
                return true;
            }
        }
        return false;
    }
    //executeBindings
    /**
     * 根据传入值，更新视图
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing inside the same lock lets a setTitle during binding queue another pass
            // rather than be lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String stringXIng = null;
        HistoryItem title = this.item;
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves the text null, so the title view is cleared.
                if (title != null) {
                    // read title.title
                    stringXIng = title.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.titleView, stringXIng);
        }
    }

    /**
     * Read by executeBindings; it is written by setTitle.
     */
    public HistoryItem item;
    //onFieldChange
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Guarded by this object's monitor in every method that touches it.
     */
    public long dirtyFlags;
    @Override
    public boolean setVariable(int variableId, BaseViewModel variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast goes through Object because HistoryItem and BaseViewModel are unrelated
            // types.
            setTitle((HistoryItem) (Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
