/*
 * Abstract view holder that pairs an app bar with a number text view and the read-only number view
 * model that a subclass binds from.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberViewViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

public abstract class AppbarTextBinding extends androidx.databinding.ViewDataBinding {
   public OutboundNumberViewViewModel viewModel;
   public final CommonCenterAppbar appbar;
   public final TextView numberText;

   public AppbarTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CommonCenterAppbar appbar, TextView numberText) {
      // One observable slot is reserved, which OutboundNumberViewBinding fills with the
      // phone-number LiveData.
      super(bindingComponent, root, 1);
      this.appbar = appbar;
      this.numberText = numberText;
   }
}
