/*
 * Binds the permission screen's next button, inherited from GuidelineBaseBinding as buttonNext, to
 * PermissionViewModel. executeBindings only attaches a debounced click listener on a full
 * invalidation, and a click sets the view model's resultHolder to null. Setting the view model
 * marks a dirty bit but changes no view, because the click handler reads the view model when the
 * click happens.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.listener.ClickHandler;
import app.ui.listener.ClickListener;
import app.util.AppUtils;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.activity.permission.PermissionViewModel;

public final class PermissionBinding extends GuidelineBaseBinding implements ClickHandler {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   public final ClickListener mcallback72;

   static {
      sViewsWithIds.put(2131231321, 2);
      sViewsWithIds.put(2131231322, 3);
      sViewsWithIds.put(2131231193, 4);
      sViewsWithIds.put(2131231004, 5);
      sViewsWithIds.put(2131231313, 6);
      sViewsWithIds.put(2131231310, 7);
      sViewsWithIds.put(2131230912, 8);
      sViewsWithIds.put(2131230999, 9);
      sViewsWithIds.put(2131231308, 10);
      sViewsWithIds.put(2131231304, 11);
   }

   public PermissionBinding(View root) {
      // Twelve slots are mapped through sViewsWithIds, and this class uses only slot 0 (the root)
      // and slot 1 (the next button).
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 12, null, sViewsWithIds));
   }

   private PermissionBinding(View root, Object[] bindings) {
      super(null, root, (Button) bindings[1]);
      ((Button) buttonNext).setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // setRootTag links the root view to this binding after the constructor has cleared the
      // layout tags that mapBindings used to find the bound views.
      setRootTag(root);
      mcallback72 = new ClickListener(this, 1);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Bit 1 (view model set) is ignored here, and only bit 2 from invalidateAll attaches the
      // listener.
      if ((dirtyFlags & 2L) != 0L) {
         AppUtils.setDebouncedClickListener((Button) buttonNext, mcallback72);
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
         mDirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No LiveData is registered, so field changes never call for a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, BaseViewModel variable) {
      boolean handled;
      if (8 == variableId) {
         viewModel = (PermissionViewModel) variable;
         synchronized (this) {
            mDirtyFlags |= 1L;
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
      // The view model is read at click time, so one set after the first bind is still used.
      PermissionViewModel viewModel = (PermissionViewModel) this.viewModel;
      if (viewModel != null) {
         viewModel.resultHolder.setValue(null);
      }
   }
}
