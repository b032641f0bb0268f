/*
 * Abstract holder for a row with a title and a subtitle text view. It observes no fields and
 * leaves binding behavior to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 定义 二个标题信息
 */
public abstract class TwoTextBaseBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    // 标题
    public final TextView firstText;
    // 子标题
    public final TextView secondText;

    public TwoTextBaseBinding(DataBindingComponent bindingComponent, View root, TextView title, TextView subTitle) {
        // Zero observed local fields; subclasses receive no field-change callbacks.
        super(bindingComponent, root, 0);
        this.firstText = title;
        this.secondText = subTitle;
    }
}
