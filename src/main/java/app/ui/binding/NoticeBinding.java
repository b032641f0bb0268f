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

   public NoticeBinding(androidx.databinding.c_2 bindingComponent, View root, CommonCenterAppbar appbar, WebView webView) {
      super(bindingComponent, root, appbar, webView);
   }

   @Override
   public final void I() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean L() {
      synchronized (this) {
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void M() {
      synchronized (this) {
         mDirtyFlags = 2L;
      }
      R();
   }

   @Override
   public final boolean P(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean V(int variableId, BaseViewModel variable) {
      boolean handled;
      if (8 == variableId) {
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

    /** The mapper's name of the dirty flags (it sets them before invalidateAll). */
    public long dirtyFlags;
    /** The mapper's name of the view id table. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
