package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenberix.android.privorio.ui.activity.setting.usage.UsageViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

public abstract class UsageBinding extends androidx.databinding.ViewDataBinding {
   public UsageViewModel viewModel;
   public final CommonCenterAppbar appbar;
   public final ImageView iconStart;
   public final ImageView iconSecond;
   public final ImageView iconThird;
   public final RecyclerView usageList;
   public final SwipeRefreshLayout refreshLayout;
   public final TextView titleText;
   public final TextView secondText;
   public final TextView thirdText;
   public final TextView fourthText;
   public final TextView fifthText;
   // The same views under the names UsageBinding2 reads them by.
   public final ImageView arrowRight;
   public final ImageView arrowDown;
   public final ImageView filterButton;
   public final TextView title;
   public final TextView subtitle;
   public final TextView detail1;
   public final TextView detail2;
   public final TextView detail3;

   public UsageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CommonCenterAppbar appbar, ImageView iconStart, ImageView iconSecond, ImageView iconThird,
         RecyclerView usageList, SwipeRefreshLayout refreshLayout, TextView titleText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
      super(bindingComponent, root, 7);
      this.appbar = appbar;
      this.iconStart = iconStart;
      this.iconSecond = iconSecond;
      this.iconThird = iconThird;
      this.usageList = usageList;
      this.refreshLayout = refreshLayout;
      this.titleText = titleText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
      this.arrowRight = iconStart;
      this.arrowDown = iconSecond;
      this.filterButton = iconThird;
      this.title = titleText;
      this.subtitle = secondText;
      this.detail1 = thirdText;
      this.detail2 = fourthText;
      this.detail3 = fifthText;
   }
}
