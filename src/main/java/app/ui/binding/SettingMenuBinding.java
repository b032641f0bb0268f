package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

/**
 * The binding of activity_main_setting_item (a row of the setting tab, SettingMenu): a "new" badge
 * shown by the isNew variable (5, kept in visibleData) and a sub-title set by the subTitle variable
 * (7, kept in text). SettingMenu sets the title and sub-title views, labelText and messageText.
 */
public abstract class SettingMenuBinding extends androidx.databinding.ViewDataBinding {
   public final ImageView iconView;
   public final View contentView;
   public final TextView labelText;
   public final TextView messageText;
   public String text;
   public MutableLiveData visibleData;

   public SettingMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView iconView, View contentView, TextView labelText, TextView messageText) {
      super(bindingComponent, root, 1);
      this.iconView = iconView;
      this.contentView = contentView;
      this.labelText = labelText;
      this.messageText = messageText;
   }

   public abstract void setIsNew(MutableLiveData visibleData);

   public abstract void setSubTitle(String text);
}
