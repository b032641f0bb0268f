/*
 * Concrete binding for the app bar and web view layout that binds no data. Its dirty flags only
 * record whether a rebind was requested, and its views are passed in directly rather than found
 * through mapBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

public final class NoticeBinding extends AppbarWebViewBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131230800, 1);
      sViewsWithIds.put(2131231377, 2);
   }

   public NoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CommonCenterAppbar appbar, WebView webView) {
      super(bindingComponent, root, appbar, webView);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Nothing is bound, so a pass only clears the flag that invalidateAll set.
         mDirtyFlags = 0L;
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
         // Bit 2 is the only flag this class sets, so hasPendingBindings stays true until the next
         // executeBindings.
         mDirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, BaseViewModel variable) {
      boolean handled;
      if (8 == variableId) {
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }
}
