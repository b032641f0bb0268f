/*
 * Base for the emergency screen binding. It holds the title, icon and web view, plus a mutable
 * view model that the subclass sets and reads at click time, and it declares 0 observable field
 * slots.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fenberix.android.privorio.ui.activity.emergency.EmergencyViewModel;

public abstract class EmergencyBaseBinding extends ViewDataBinding {
  public final ImageView iconImage;
  public final TextView titleText;
  public final WebView webView;
  public EmergencyViewModel viewModel;
  public EmergencyBaseBinding(DataBindingComponent bindingComponent, View root_, TextView titleText,
      ImageView iconImage, WebView webView) {
    super(bindingComponent, root_, 0);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.webView = webView;
  }
}
