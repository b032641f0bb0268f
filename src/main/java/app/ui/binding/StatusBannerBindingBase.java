package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The name StatusBannerBinding extends SettingMenuBinding under. */
public abstract class StatusBannerBindingBase extends SettingMenuBinding {

   public StatusBannerBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView iconView, View contentView, TextView labelText, TextView messageText) {
      super(bindingComponent, root, iconView, contentView, labelText, messageText);
   }
}
