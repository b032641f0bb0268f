/*
 * Abstract view holder for an app bar above a web view, with no view model.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

public abstract class AppbarWebViewBinding extends androidx.databinding.ViewDataBinding {
   public final CommonCenterAppbar appbar;
   public final WebView webView;

   public AppbarWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CommonCenterAppbar appbar, WebView webView) {
      // Zero observable slots, so subclasses register no LiveData for this layout.
      super(bindingComponent, root, 0);
      this.appbar = appbar;
      this.webView = webView;
   }
}
