/*
 * Serves several layouts from one class by switching on mVariant in each binding method. Variant
 * 0, variant 1 and every other value behave the same for dirty tracking: invalidateAll sets bit 2
 * and requests a rebind, executeBindings clears the flags without touching any view, and
 * onFieldChange refuses every change. Only setVariable differs, in the view model type it expects
 * for variable id 8.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.activity.CopyBaseViewModel;
import com.fenberix.android.privorio.ui.activity.splash.SplashViewModel;

public final class MultiVariantBinding extends ViewDataBinding {

   public long mDirtyFlags;
   // Selects which of the three layouts this binding serves
   public final int mVariant;

   /**
    * The variant is fixed for the binding's lifetime. Any value other than 0 or 1 takes the
    * default branch in every method.
    */
   public MultiVariantBinding(Object component, View root, int fieldCount, int variant) {
        super(component, root, fieldCount);
      this.mVariant = variant;
   }

   @Override
   public final void executeBindings() {
      // Each branch only resets the flags under the lock. No view is updated.
      switch(this.mVariant) {
      case 0:
         synchronized(this) {
            this.mDirtyFlags = 0L;
            return;
         }
      case 1:
         synchronized(this) {
            this.mDirtyFlags = 0L;
            return;
         }
      default:
         synchronized(this) {
            this.mDirtyFlags = 0L;
            return;
         }
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      switch(this.mVariant) {
      case 0:
         synchronized(this) {
            return this.mDirtyFlags != 0L;
         }
      case 1:
         synchronized(this) {
            return this.mDirtyFlags != 0L;
         }
      default:
         synchronized(this) {
            return this.mDirtyFlags != 0L;
         }
      }
   }

   @Override
   public final void invalidateAll() {
      switch(this.mVariant) {
      case 0:
         synchronized(this) {
            // Bit 2 is the only bit ever set, so hasPendingBindings stays true until the next
            // executeBindings.
            this.mDirtyFlags = 2L;
         }

         this.requestRebind();
         return;
      case 1:
         synchronized(this) {
            this.mDirtyFlags = 2L;
         }

         this.requestRebind();
         return;
      default:
         synchronized(this) {
            this.mDirtyFlags = 2L;
         }

         this.requestRebind();
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      switch(this.mVariant) {
      case 0:
         return false;
      case 1:
         return false;
      default:
         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, BaseViewModel model) {
      switch(this.mVariant) {
      case 0:
         if(8 == variableId) {
            // The cast checks the model's type, and the model is not stored. A model that is not a
            // CopyBaseViewModel throws ClassCastException; null passes.
            CopyBaseViewModel viewModel = (CopyBaseViewModel)model;
            return true;
         }

         return false;
      case 1:
         if(8 == variableId) {
            CopyBaseViewModel viewModel = (CopyBaseViewModel)model;
            return true;
         }

         return false;
      default:
         if(8 == variableId) {
            // The default variant expects a SplashViewModel instead.
            SplashViewModel viewModel = (SplashViewModel)model;
            return true;
         }

         // Any id other than 8 is refused in every variant.
         return false;
      }
   }
}
