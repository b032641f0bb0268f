/*
 * Binds an ItemInfo to the icon and subtitle of an item row, batching updates through a dirty-flag
 * word. setItem sets bit 1 and invalidateAll sets bit 2, and each then requests a rebind.
 * executeBindings later snapshots and clears the flags, and writes both views if either bit was
 * set. The title and value views are never written here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberix.android.privorio.base.BaseViewModel;

import androidx.databinding.DataBindingComponent;
import adapter.TextBindingAdapter;
import model.ItemInfo;

public final class ItemInfoImageBinding extends ItemInfoBinding {

    /**
     * Maps two view resource ids to binding slots 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131231358, 3);
        sViewsWithIds.put(2131231360, 4);
    }

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long prevFlags;
        ItemInfo item;
        int image;
        String subtitle;

        // Flags are read and cleared under the lock, so a setItem that races this pass sets its
        // bit again and is picked up by the next pass.
        synchronized (this) {
            prevFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        item = this.item;
        long flags = prevFlags & 3;

        // With a null item the views are still written, with resource 0 and a null subtitle,
        // rather than being skipped.
        if (flags != 0 && item != null) {
            image = item.iconRes;
            subtitle = item.subtitle;
        } else {
            image = 0;
            subtitle = null;
        }

        if (flags != 0) {
            ImageView itemIcon = this.itemIcon;
            itemIcon.setImageResource(image);
            TextBindingAdapter.setText(this.itemSubtitle, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending bit 1. Bit 2 lies inside the mask of
            // 3, so the next pass still rewrites both views.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, BaseViewModel arg) {
        if (4 == index) {
            setItem((ItemInfo) (Object) arg);
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(ItemInfo info) {
        this.item = info;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(4);

        requestRebind();
    }

    public ItemInfoImageBinding(DataBindingComponent bindingComponent, View root, ImageView itemIcon, TextView itemTitle,
                                TextView itemSubtitle, TextView itemValue) {
        super(bindingComponent, root, itemIcon, itemTitle, itemSubtitle, itemValue);
    }
}
