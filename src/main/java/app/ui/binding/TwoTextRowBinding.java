/*
 * Two-line text row whose binding writes nothing to its views. invalidateAll sets a flag and
 * executeBindings clears it. setVariable accepts any id without storing a value, and the static
 * map records view ids for layout lookup.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.base.BaseViewModel;

/**
 * 两行文本
 */
public final class TwoTextRowBinding extends TwoTextBaseBinding  {
    public long dirtyFlags;

    // TwoTextBase binding init
    public TwoTextRowBinding(DataBindingComponent bindingComponent, View root, TextView title, TextView subTitle) { super(bindingComponent, root, title, subTitle); }
    // invalidateAll
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag only marks a pending pass; no view reads from it.
                dirtyFlags = 0x1L;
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
        // No view depends on any variable, so the pass only resets the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    //initMap
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // Ids listed here map to slots 1 to 3 for lookup only.
        viewIdIndex.put(R.id.divider, 1);
        viewIdIndex.put(R.id.title_subName, 2);
        viewIdIndex.put(R.id.title_name, 3);
    }
    //onFieldChange
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, BaseViewModel variable) {
        // Returns true for every id even though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
