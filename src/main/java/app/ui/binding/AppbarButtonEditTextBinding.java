/*
 * Abstract view holder for a screen with an app bar, a save button and a number field, plus the
 * edit view model that a subclass reads when it binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberEditViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

public abstract class AppbarButtonEditTextBinding extends androidx.databinding.ViewDataBinding {
   public OutboundNumberEditViewModel viewModel;
   public final CommonCenterAppbar appbar;
   public final Button saveButton;
   public final EditText numberEditText;

   public AppbarButtonEditTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CommonCenterAppbar appbar, Button saveButton, EditText numberEditText) {
      // The final 1 reserves one observable slot, and OutboundNumberEditBinding registers the view
      // model's phone-number LiveData in it.
      super(bindingComponent, root, 1);
      this.appbar = appbar;
      this.saveButton = saveButton;
      this.numberEditText = numberEditText;
   }
}
