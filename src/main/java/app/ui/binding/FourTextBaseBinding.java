/*
 * Base for the four card bindings. It holds four text views that subclasses pass through
 * unchanged, declares no bindable variable, and observes no fields because 0 is passed to the
 * super constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class FourTextBaseBinding extends ViewDataBinding {
  public static final int noVariableId = 0;
  public final TextView firstText;
  public final TextView fourthText;
  public final TextView secondText;
  public final TextView thirdText;
  public FourTextBaseBinding(DataBindingComponent bindingComponent, View root_, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText) {
    super(bindingComponent, root_, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
