/*
 * Abstract holder for a history section header row: a layout, a title view and the HistoryItem it
 * shows, with setTitle left to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.HistoryItem;

/**
 * 定义 历史信息
 */
public abstract class TitleBaseBinding extends ViewDataBinding {

    // Views:
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    // variables:
    public HistoryItem item;
    //  init
    public TitleBaseBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout info, TextView title) {
        // Zero observed local fields: updates come only from explicit setTitle or invalidate
        // calls.
        super(bindingComponent, root, 0);
        this.rootLayout = info;
        this.titleView = title;
    }
    //setTitle::HistoryItem
    public abstract void setTitle(HistoryItem HistoryItem);
}
