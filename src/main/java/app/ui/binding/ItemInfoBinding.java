/*
 * Abstract data-binding base for an item row. It holds the bound ItemInfo and four views handed in
 * by a subclass, and leaves setItem to the subclass, which decides which of those views get
 * written when the item changes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import model.ItemInfo;

public abstract class ItemInfoBinding extends ViewDataBinding {

    public ItemInfo item;
    public final ImageView itemIcon;
    public final TextView itemTitle;
    public final TextView itemSubtitle;
    public final TextView itemValue;

    public ItemInfoBinding(DataBindingComponent bindingComponent, View root, ImageView itemIcon, TextView itemTitle,
                           TextView itemSubtitle, TextView itemValue) {

        // The 0 registers no observable fields, so nothing in this class triggers a rebind on its
        // own.
        super(bindingComponent, root, 0);

        this.itemIcon = itemIcon;
        this.itemTitle = itemTitle;
        this.itemSubtitle = itemSubtitle;
        this.itemValue = itemValue;
    }

    public abstract void setItem(ItemInfo item);
}
