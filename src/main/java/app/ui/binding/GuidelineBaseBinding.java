package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

public abstract class GuidelineBaseBinding extends ViewDataBinding {
  public Object guideline;
  public final View rootView;
  public GuidelineBaseBinding(c_2 bindingComponent, View root_, View rootView) {
    super(bindingComponent, root_, 0);
    this.rootView = rootView;
  }

  public GuidelineBaseBinding(c_2 bindingComponent, View root_, Guideline rootView,
      Guideline guideline) {
    super(bindingComponent, root_, 0);
    this.rootView = rootView;
    this.guideline = guideline;
  }
}
