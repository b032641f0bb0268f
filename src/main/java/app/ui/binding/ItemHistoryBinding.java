package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The name CallLogAdapter inflates CallLogItemBinding under. */
public abstract class ItemHistoryBinding extends CallLogItemBinding {

    public ItemHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView icon, ImageView checkIcon,
                              ConstraintLayout rootLayout, TextView nameText, TextView numberText, TextView dateText,
                              TextView timeText) {
        super(bindingComponent, root, icon, checkIcon, rootLayout, nameText, numberText, dateText, timeText);
    }
}
