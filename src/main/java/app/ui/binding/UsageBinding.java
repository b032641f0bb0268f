/*
 * Abstract view holder for the usage screen. It holds an app bar, three image views, five text
 * views, a RecyclerView and a SwipeRefreshLayout, plus the UsageViewModel a subclass binds from.
 * Only the view references and the view-model field live here, and the subclass does the binding
 * work.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenberix.android.privorio.ui.activity.setting.usage.UsageViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

public abstract class UsageBinding extends androidx.databinding.ViewDataBinding {
   /**
    * Not final, unlike the views, so a subclass can replace it when a new view model is set.
    */
   public UsageViewModel viewModel;
   public final CommonCenterAppbar appbar;
   public final ImageView previousMonthButton;
   public final ImageView nextMonthButton;
   public final ImageView subtitleIcon;
   public final RecyclerView usageList;
   public final SwipeRefreshLayout refreshLayout;
   public final TextView monthText;
   public final TextView subtitleText;
   public final TextView detailBText;
   public final TextView detailAText;
   public final TextView detailCText;

   public UsageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CommonCenterAppbar appbar, ImageView previousMonthButton, ImageView nextMonthButton, ImageView subtitleIcon,
         RecyclerView usageList, SwipeRefreshLayout refreshLayout, TextView monthText, TextView subtitleText, TextView detailBText, TextView detailAText, TextView detailCText) {
      // Seven observable slots are reserved for the LiveData a subclass registers.
      super(bindingComponent, root, 7);
      this.appbar = appbar;
      this.previousMonthButton = previousMonthButton;
      this.nextMonthButton = nextMonthButton;
      this.subtitleIcon = subtitleIcon;
      this.usageList = usageList;
      this.refreshLayout = refreshLayout;
      this.monthText = monthText;
      this.subtitleText = subtitleText;
      this.detailBText = detailBText;
      this.detailAText = detailAText;
      this.detailCText = detailCText;
   }
}
