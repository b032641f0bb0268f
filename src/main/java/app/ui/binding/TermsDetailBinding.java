/*
 * Binds the terms detail layout, which holds an app bar and a WebView, without applying any data.
 * executeBindings only clears the dirty flag, and no LiveData is observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.activity.terms.TermsDetailViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

public final class TermsDetailBinding extends TermsDetailBindingBase {

   public static final SparseIntArray sViewsWithIds;

   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Two view ids map to slots 1 and 2. Nothing in this class reads them.
      ids.put(2131230800, 1);
      sViewsWithIds.put(2131231377, 2);
   }

   public TermsDetailBinding(DataBindingComponent component, View root, CommonCenterAppbar appBar, WebView webView) {
      super(component, root, appBar, webView);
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
         // Bit 2 marks a pending rebind until executeBindings resets it.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, BaseViewModel model) {
      // Id 8 is accepted after a cast to TermsDetailViewModel. A model of another type throws
      // ClassCastException, and the model is not stored, so the views never depend on it.
      if(8 == variableId) {
         TermsDetailViewModel viewModel = (TermsDetailViewModel)model;
         return true;
      } else {
         return false;
      }
   }
}
