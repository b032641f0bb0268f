package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

public abstract class AppbarWebViewBinding extends androidx.databinding.g_2 {
   public final CommonCenterAppbar appbar;
   public final WebView webView;

   public AppbarWebViewBinding(androidx.databinding.c_2 bindingComponent, View root, CommonCenterAppbar appbar, WebView webView) {
      super(bindingComponent, root, 0);
      this.appbar = appbar;
      this.webView = webView;
   }
}
