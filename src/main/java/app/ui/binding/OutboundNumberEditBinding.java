/*
 * Binds the outbound-number edit screen to OutboundNumberEditViewModel. The view model's
 * phoneNumberData LiveData fills the EditText, and the save button is enabled only for a valid
 * number that is long enough and differs from the saved one. setVariable and LiveData changes set
 * dirty bits and request a rebind, and executeBindings then reads and clears those bits under the
 * lock and updates the views. A save click sets the view model's resultHolder to null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapter.TextBindingAdapter;
import app.util.WrappedValue;
import app.ui.listener.ClickHandler;
import app.ui.listener.ClickListener;
import app.util.AppUtils;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberEditViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

import java.util.regex.Pattern;

public final class OutboundNumberEditBinding extends AppbarButtonEditTextBinding implements ClickHandler {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final WrappedValue editTextAttrChanged = new WrappedValue(17, this);
   public final ClickListener mcallback59;
   /**
    * Starts with every bit set, but the constructor's invalidateAll replaces it with bit 4 before
    * the first bind. Bit 1 means phoneNumberData changed, 2 a new view model and 4 a full rebind,
    * while 8/0x10 record an invalid/valid number and 0x20/0x40 an unchanged/changed number during
    * a pass.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131230800, 3);
      sViewsWithIds.put(2131231324, 4);
      sViewsWithIds.put(2131231350, 5);
      sViewsWithIds.put(2131231303, 6);
   }

   public OutboundNumberEditBinding(View root) {
      // mapBindings walks the layout into a 7-slot array using sViewsWithIds, where slots 1 to 3
      // feed the base-class fields and slot 0 is the root ConstraintLayout.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, null, sViewsWithIds));
   }

   private OutboundNumberEditBinding(View root, Object[] bindings) {
      super(null, root, (CommonCenterAppbar) bindings[3], (Button) bindings[2], (EditText) bindings[1]);
      saveButton.setTag(null);
      numberEditText.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      // Callback id 1, which onClick ignores because this screen has one clickable view.
      mcallback59 = new ClickListener(this, 1);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      OutboundNumberEditViewModel viewModel = this.viewModel;
      // Any of bits 1, 2 or 4 means the number must be read again.
      long numberDirty = dirtyFlags & 7L;
      boolean longEnough = true;
      boolean saveEnabled = false;
      String number;
      int validNumber;
      if (numberDirty != 0L) {
         androidx.lifecycle.MutableLiveData phoneNumberData;
         if (viewModel != null) {
            phoneNumberData = viewModel.phoneNumberData;
         } else {
            phoneNumberData = null;
         }
         // Re-registering slot 0 on every pass makes the current view model's LiveData the
         // observed one, and a null LiveData just leaves the slot empty.
         updateLiveDataRegistration(0, phoneNumberData);
         if (phoneNumberData != null) {
            number = (String) phoneNumberData.getValue();
         } else {
            number = null;
         }
         // Valid: non-empty, digits only, longer than two characters.
         if (number == null || (number.length() == 0 ? true : !Pattern.matches("^[0-9]*$", number)) || number.length() <= 2) {
            validNumber = 0;
         } else {
            validNumber = 1;
         }
         if (numberDirty != 0L) {
            if (validNumber != 0) {
               dirtyFlags |= 0x10L;
            } else {
               dirtyFlags |= 8L;
            }
         }
      } else {
         validNumber = 0;
         number = null;
      }
      boolean changedNumber;
      // Only a valid number is compared with savedPhoneNumber, so typing "5551234" while "5551234"
      // is saved gives false.
      if ((dirtyFlags & 0x10L) != 0L) {
         String savedNumber = viewModel != null ? viewModel.savedPhoneNumber : null;
         changedNumber = !(number != null ? number.equals(savedNumber) : false);
      } else {
         changedNumber = false;
      }
      long enabledDirty = dirtyFlags & 7L;
      if (enabledDirty != 0L) {
         if (validNumber == 0) {
            changedNumber = false;
         }
         if (enabledDirty != 0L) {
            if (changedNumber) {
               dirtyFlags |= 0x40L;
            } else {
               dirtyFlags |= 0x20L;
            }
         }
      } else {
         changedNumber = false;
      }
      // The button also needs more than seven characters. "12345678" that differs from the saved
      // number enables it, "1234567" does not, and "12" already fails the validity check.
      if ((dirtyFlags & 0x40L) == 0L || (number != null ? number.length() : 0) <= 7) {
         longEnough = false;
      }
      long bindFlags = 7L & dirtyFlags;
      if (bindFlags != 0L && changedNumber) {
         saveEnabled = longEnough;
      }
      // Button state and field text update together whenever the number or the view model changes.
      if (bindFlags != 0L) {
         saveButton.setEnabled(saveEnabled);
         TextBindingAdapter.setText(numberEditText, number);
      }
      // Listeners are attached only on a full invalidation, not on every number change.
      if ((dirtyFlags & 4L) != 0L) {
         AppUtils.setDebouncedClickListener(saveButton, mcallback59);
         TextBindingAdapter.setTextAttrChanged(numberEditText, editTextAttrChanged);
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
      // Slot 0, the phoneNumberData registration, is the only observed field, so other slots
      // return false.
      if (localFieldId != 0) {
         return false;
      }
      // A change to the registered LiveData arrives as fieldId 0 and sets bit 1, so the next
      // executeBindings re-reads the number.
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
      boolean handled;
      // Variable id 8 replaces the view model, and bit 2 forces the number to be re-read and
      // re-registered on the next pass.
      if (8 == variableId) {
         viewModel = (OutboundNumberEditViewModel) variable;
         synchronized (this) {
            mDirtyFlags |= 2L;
         }
         notifyPropertyChanged(8);
         requestRebind();
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void onClick(int callbackId) {
      OutboundNumberEditViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         viewModel.resultHolder.setValue(null);
      }
   }
}
