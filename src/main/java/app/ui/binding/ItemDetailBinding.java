/*
 * Shows one DetailViewModel as a row: an icon, a title, the price in parentheses and two badges
 * driven by "Y" flags. setItem stores the item and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings reads every field in one pass when either bit is set and writes all five views
 * together. No field is observed, so changes inside the same item appear only after setItem or
 * invalidateAll.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fenberix.android.privorio.base.BaseViewModel;

import adapter.TextBindingAdapter;
import app.model.DetailViewModel;

public final class ItemDetailBinding extends ViewDataBinding {
  public DetailViewModel mItem;
  /**
   * Starts at 0 and the constructor does not invalidate, so nothing is drawn until setItem or
   * invalidateAll runs.
   */
  public long mDirtyFlags;
  public final ImageView icon;
  public final ConstraintLayout itemLayout;
  public final TextView titleText;
  public final TextView priceText;
  public final TextView statusBadge;
  public final TextView freeBadge;
  public ItemDetailBinding(DataBindingComponent bindingComponent, View root_, ImageView icon,
      ConstraintLayout itemLayout, TextView titleText, TextView priceText, TextView statusBadge,
      TextView freeBadge) {
    super(bindingComponent, root_, 0);
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.statusBadge = statusBadge;
    this.freeBadge = freeBadge;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DetailViewModel item = mItem;
    int itemIcon = 0;
    String itemTitle = null;
    String itemSubTitle = null;
    String itemStatusText = null;
    String itemIsFreeText = null;

    // 0x3 means the item was replaced or the binding was fully invalidated; either one redoes the
    // whole row.
    if ((dirtyFlags & 0x3L) != 0) {
        String itemStatus = null;
        String itemPrice = null;
        String itemIsFree = null;
        if (item != null) {
          itemStatus = item.status;
          itemPrice = item.price;
          itemIcon = item.icon;
          itemIsFree = item.isFree;
          itemTitle = item.title;
        }
        // read item.status.equals("Y")
        boolean statusIsY = itemStatus != null ? itemStatus.equals("Y") : false;
        if((dirtyFlags & 0x3L) != 0) {
          if(statusIsY) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
        // The price text is built in two steps. Example: price "12" gives "(12" here and "(12)"
        // after the closing step; a null price gives "(null)".
        itemSubTitle = "(" + itemPrice;
        // read item.isFree.equals("Y")
        boolean isFreeIsY = itemIsFree != null ? itemIsFree.equals("Y") : false;
        if((dirtyFlags & 0x3L) != 0) {
          dirtyFlags |= isFreeIsY ? 0x8L:0x4L;
        }

        // equals("Y") is exact and case-sensitive, so "y" or a null field leaves a badge blank;
        // each badge reads "free" only when its own field is "Y".
        itemStatusText = statusIsY?"free":"";
        itemSubTitle = itemSubTitle + ")";
        itemIsFreeText = isFreeIsY?"free":"";
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // All five views are written together whenever 0x3 matches, including with the defaults when
      // item is null.
      this.icon.setImageResource(itemIcon);
      TextBindingAdapter.bindText(this.titleText, itemTitle);
      TextBindingAdapter.bindText(this.priceText, itemSubTitle);
      TextBindingAdapter.bindText(this.statusBadge, itemStatusText);
      TextBindingAdapter.bindText(this.freeBadge, itemIsFreeText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  /**
   * Accepts only variable id 3 and forwards it to setItem; any other id returns false.
   */
  @Override
  public boolean setVariable(int index, BaseViewModel item) {
        boolean variableSet = true;
      if (3 == index) {
            setItem((DetailViewModel) (Object) item);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, int localFieldId1, Object item) {
        switch(localFieldId) {
            case 0 :
                return false;
            default :
                return false;
        }
  }

  /**
   * Sets 0x1, notifies property 3 observers and schedules a rebind. Passing null resets the row to
   * its defaults on the next pass.
   */
  public void setItem(DetailViewModel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
  }
}
