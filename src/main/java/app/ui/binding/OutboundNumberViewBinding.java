/*
 * Read-only counterpart of the edit binding. OutboundNumberViewViewModel's phoneNumberData
 * LiveData is shown in numberText, and tapping that text sets resultHolder to null so the view
 * model's observers can react. Dirty bits 1 (LiveData value changed), 2 (view model replaced) and
 * 4 (full invalidation) are set by onFieldChange, setVariable and invalidateAll and consumed by
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapter.TextBindingAdapter;
import app.ui.listener.ClickHandler;
import app.ui.listener.ClickListener;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberViewViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

public final class OutboundNumberViewBinding extends AppbarTextBinding implements ClickHandler {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final ClickListener mcallback51;
   /**
    * The constructor's invalidateAll replaces -1 with bit 4.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131230800, 2);
      sViewsWithIds.put(2131231319, 3);
      sViewsWithIds.put(2131231324, 4);
      sViewsWithIds.put(2131231002, 5);
   }

   public OutboundNumberViewBinding(View root) {
      // Six binding slots are mapped, where slot 0 is the root ConstraintLayout, slot 1 the number
      // text and slot 2 the app bar passed to the base class.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 6, null, sViewsWithIds));
   }

   private OutboundNumberViewBinding(View root, Object[] bindings) {
      super(null, root, (CommonCenterAppbar) bindings[2], (TextView) bindings[1]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      numberText.setTag(null);
      setRootTag(root);
      mcallback51 = new ClickListener(this, 1);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      OutboundNumberViewViewModel viewModel = this.viewModel;
      long numberDirty = 7L & dirtyFlags;
      // Stays null when no view model or LiveData is bound, so the text is then set from null
      // rather than skipped.
      String number = null;
      if (numberDirty != 0L) {
         androidx.lifecycle.MutableLiveData phoneNumberData;
         if (viewModel != null) {
            phoneNumberData = viewModel.phoneNumberData;
         } else {
            phoneNumberData = null;
         }
         // Registering on each pass keeps slot 0 pointed at the current view model's LiveData.
         updateLiveDataRegistration(0, phoneNumberData);
         if (phoneNumberData != null) {
            number = (String) phoneNumberData.getValue();
         }
      }
      if (numberDirty != 0L) {
         TextBindingAdapter.setText(numberText, number);
      }
      // Unlike the edit screen, the click listener goes straight onto the text view without
      // AppUtils debouncing, and only on a full invalidation.
      if ((dirtyFlags & 4L) != 0L) {
         numberText.setOnClickListener(mcallback51);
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
      // Any change to the registered LiveData marks bit 1, which makes executeBindings re-read the
      // number.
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
      if (8 == variableId) {
         viewModel = (OutboundNumberViewViewModel) variable;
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
      OutboundNumberViewViewModel viewModel = this.viewModel;
      // Nothing happens if the tap arrives before a view model is bound.
      if (viewModel != null) {
         viewModel.resultHolder.setValue(null);
      }
   }
}
