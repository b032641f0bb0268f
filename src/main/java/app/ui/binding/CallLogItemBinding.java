/*
 * Holds the seven views of one call-history row, passed in and kept in final fields: an icon, a
 * check icon, the row layout and four texts for name, number, date and time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding of activity_main_history_item, a row of the call history: the holder (RowViewHolder)
 * fills its views itself, so it has no variables.
 */
public abstract class CallLogItemBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView icon;
    public final ImageView checkIcon;
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    public final TextView numberText;
    public final TextView dateText;
    public final TextView timeText;

    public CallLogItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView icon, ImageView checkIcon,
                              ConstraintLayout rootLayout, TextView nameText, TextView numberText, TextView dateText,
                              TextView timeText) {
        // The 0 tells the base binding that this layout observes no LiveData or observable field,
        // so no data change ever marks it dirty.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.checkIcon = checkIcon;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.numberText = numberText;
        this.dateText = dateText;
        this.timeText = timeText;
    }
}
