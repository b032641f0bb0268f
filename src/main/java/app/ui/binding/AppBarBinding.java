/*
 * Binds an app bar layout that observes no data, so a rebind changes no view. invalidateAll sets
 * bit 1 and asks for a rebind. executeBindings only clears that bit, and hasPendingBindings
 * reports whether it is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.fenberix.android.privorio.base.BaseViewModel;

public final class AppBarBinding extends AppBarBindingBase {

   /**
    * Maps one view id to slot 1 of a view array. Nothing in this class reads it.
    */
   public static final SparseIntArray sViewsWithIds;

   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131231349, 1);
   }

   public AppBarBinding(DataBindingComponent component, View root, Toolbar toolbar, TextView titleText) {
      super(component, root, toolbar, titleText);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 1 keeps hasPendingBindings true until the next executeBindings resets the flags.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, BaseViewModel model) {
      // Accepts every variable id but stores nothing, so a model has no effect on the views.
      return true;
   }
}
