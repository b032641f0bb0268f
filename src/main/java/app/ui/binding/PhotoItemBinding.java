/*
 * Layout holder for a photo grid item that binds no variables. invalidateAll sets a flag and
 * executeBindings only clears it, so hasPendingBindings is true just between those two calls.
 * setVariable accepts any id without storing anything, and the static map records view ids for
 * lookup.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.base.BaseViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public final class PhotoItemBinding extends AvatarBaseBinding  {
    public long dirtyFlags;

    // Views:
    public PhotoItemBinding(DataBindingComponent bindingComponent, View root, ImageView avatarView, ShapeableImageView photoView, ConstraintLayout rootLayout) { super(bindingComponent, root, avatarView, photoView, rootLayout); }
    // invalidateAll
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only records that a pass is due; no view depends on it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // Nothing is read or written to views, so clearing the flag is the whole pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // batch finished

    }
    @Override
    public boolean setVariable(int variableId, BaseViewModel variable) {
        boolean variableSet = true;
        // Reports true for any variable id, even though the value is dropped.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
    //initMap
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // Ids listed here get slots 1 to 5 for lookup only.
        viewIdIndex.put(R.id.photo_select_check, 1);
        viewIdIndex.put(R.id.photo_selected_index, 2);
        viewIdIndex.put(R.id.avatar_image, 3);
        viewIdIndex.put(R.id.rsl_photo, 4);
        viewIdIndex.put(R.id.photo_item_layout, 5);
    }
}
