/*
 * Shows at most one of a status icon and a message. visibleData, a Boolean LiveData set through
 * setIsNew, decides which, and the text set through setSubTitle fills the message. Both setters
 * store the value, set a dirty bit and request a rebind, and executeBindings then derives
 * visibility from the two inputs. The icon is visible only when the Boolean is true, and the
 * message only when it is false or null and the text is non-empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.TextBindingAdapter;
import app.util.AppUtils;

import com.fenberix.android.privorio.base.BaseViewModel;

public final class StatusBannerBinding extends SettingMenuBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bits 1, 2 and 4 stand for visibleData, text and a full invalidation. During a pass 8/0x10
    * record null/non-null text, 0x20/0x40 a non-null/null Boolean and 0x80/0x100 a false/true
    * Boolean.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131231349, 3);
      sViewsWithIds.put(2131231012, 4);
      sViewsWithIds.put(2131231027, 5);
   }

   public StatusBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView iconView, View contentView, TextView labelText, TextView messageText) {
      super(bindingComponent, root, iconView, contentView, labelText, messageText);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      String text = this.text;
      androidx.lifecycle.MutableLiveData visibleData = this.visibleData;
      // Bits 0-2 mark changed variables, the higher bits track derived conditions.
      long visibleDirty = dirtyFlags & 7L;
      boolean messageVisible = false;
      Boolean visible = null;
      int visibleTrue;
      int visibleNull;
      if (visibleDirty != 0L) {
         if (visibleData != null) {
            visible = (Boolean) visibleData.getValue();
         }
         // safeUnbox turns a null Boolean into false, so null and false both take the 0x80 branch.
         if (androidx.databinding.ViewDataBinding.safeUnbox(visible)) {
            visibleTrue = 1;
         } else {
            visibleTrue = 0;
         }
         if (visibleDirty != 0L) {
            if (visibleTrue != 0) {
               dirtyFlags |= 0x100L;
            } else {
               dirtyFlags |= 0x80L;
            }
         }
         // The icon depends only on visibleData and full invalidation, not on the text bit.
         long iconDirty = dirtyFlags & 5L;
         if (iconDirty != 0L) {
            if (visible == null) {
               visibleNull = 1;
            } else {
               visibleNull = 0;
            }
            if (iconDirty != 0L) {
               dirtyFlags |= visibleNull != 0 ? 64L : 32L;
            }
         } else {
            visibleNull = 0;
         }
      } else {
         visibleTrue = 0;
         visibleNull = 0;
      }
      long textCheckDirty = dirtyFlags & 0x80L;
      int textNotNull;
      if (textCheckDirty != 0L) {
         if (text != null) {
            textNotNull = 1;
         } else {
            textNotNull = 0;
         }
         if (textCheckDirty != 0L) {
            if (textNotNull != 0) {
               dirtyFlags |= 0x10L;
            } else {
               dirtyFlags |= 8L;
            }
         }
      } else {
         textNotNull = 0;
      }
      long iconFlags = dirtyFlags & 5L;
      // visible.booleanValue() is reached only when visibleNull is 0, meaning the Boolean is
      // non-null.
      boolean iconVisible = iconFlags != 0L && visibleNull == 0 ? visible.booleanValue() : false;
      // For example, a false Boolean with text "Updated" gives hasText true, while "" or null
      // gives false.
      boolean hasText = (dirtyFlags & 0x10L) != 0L ? !(text != null ? text.isEmpty() : false) : false;
      if ((0x80L & dirtyFlags) == 0L || textNotNull == 0) {
         hasText = false;
      }
      long messageFlags = 7L & dirtyFlags;
      // Any input change recomputes the message: a true Boolean keeps it hidden, and otherwise it
      // follows hasText.
      if (messageFlags != 0L && visibleTrue == 0) {
         messageVisible = hasText;
      }
      if (iconFlags != 0L) {
         AppUtils.setVisible(iconView, iconVisible);
      }
      if (messageFlags != 0L) {
         AppUtils.setVisible(messageText, messageVisible);
      }
      // The text is rewritten when it changed or on a full invalidation, even while the message is
      // hidden.
      if ((dirtyFlags & 6L) != 0L) {
         TextBindingAdapter.setText(messageText, text);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 4L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, BaseViewModel variable) {
      // Variable id 7 is taken as the subtitle text and id 5 as the visibility LiveData, and other
      // ids return false.
      if (7 == variableId) {
         setSubTitle((String) (Object) variable);
      } else {
         if (5 != variableId) {
            return false;
         }
         setIsNew((androidx.lifecycle.MutableLiveData) (Object) variable);
      }
      return true;
   }

   @Override
   public final void setIsNew(androidx.lifecycle.MutableLiveData visibleData) {
      // Registering before storing lets later value changes reach onFieldChange through slot 0 and
      // set bit 1.
      updateLiveDataRegistration(0, visibleData);
      this.visibleData = visibleData;
      synchronized (this) {
         mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(5);
      requestRebind();
   }

   @Override
   public final void setSubTitle(String text) {
      this.text = text;
      synchronized (this) {
         mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(7);
      requestRebind();
   }
}
