package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

/**
 * The binding of activity_main_setting_item (a row of the setting tab, SettingMenu): a "new" badge
 * shown by the visibleData variable (5) and a sub-title set by the text variable (7). SettingMenu
 * reads the title and sub-title views as title and subTitle.
 */
public abstract class SettingMenuBinding extends androidx.databinding.ViewDataBinding {
   public final ImageView iconView;
   public final View contentView;
   public final TextView labelText;
   public final TextView messageText;
   public final TextView title;
   public final TextView subTitle;
   /** The mapper's names of the badge and the sub-title. */
   public final ImageView image;
   public final TextView secondText;
   public String text;
   public MutableLiveData visibleData;

   public SettingMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView iconView, View contentView, TextView labelText, TextView messageText) {
      super(bindingComponent, root, 1);
      this.iconView = iconView;
      this.contentView = contentView;
      this.labelText = labelText;
      this.messageText = messageText;
      this.title = labelText;
      this.subTitle = messageText;
      this.image = iconView;
      this.secondText = messageText;
   }

   public abstract void setVisibleData(MutableLiveData visibleData);

   public abstract void setText(String text);

   public final void setIsNew(MutableLiveData isNew) {
      setVisibleData(isNew);
   }

   public final void setSubTitle(String subTitle) {
      setText(subTitle);
   }
}
