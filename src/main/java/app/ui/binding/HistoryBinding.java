/*
 * Abstract binding holder for a history layout. It keeps the app bar, three text views, two image
 * views and a RecyclerView passed to the constructor, plus a HistoryViewModel field for subclasses
 * to bind. It reports three observable local fields to the base binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenberix.android.privorio.ui.activity.main.history.HistoryViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

public abstract class HistoryBinding extends androidx.databinding.ViewDataBinding {
    public final CommonCenterAppbar appbar;
    public final TextView dateText;
    public final TextView emptyText;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final TextView nameText;
    public final RecyclerView recyclerView;
    public HistoryViewModel viewModel;

    /**
     * The parameter order differs from the field order. The two text views after the app bar
     * become dateText and nameText, and the last parameter becomes emptyText.
     */
    public HistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, CommonCenterAppbar commonCenterAppbar, TextView textView, TextView textView2, ImageView imageView, ImageView imageView2, RecyclerView recyclerView2, TextView textView3) {
        super(bindingComponent, view, 3);
        this.appbar = commonCenterAppbar;
        this.dateText = textView;
        this.nameText = textView2;
        this.iconLeft = imageView;
        this.iconRight = imageView2;
        this.recyclerView = recyclerView2;
        this.emptyText = textView3;
    }
}
