/*
 * Base binding with two constructors: one takes any view, the other takes a pair of Guidelines.
 * Both store the same view reference in rootView and buttonNext, so either name reaches the same
 * object.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fenberix.android.privorio.base.BaseViewModel;

public abstract class GuidelineBaseBinding extends ViewDataBinding {
  /**
   * Set only by the Guideline constructor; it stays null when the View constructor is used.
   */
  public Object guideline;
  public final View rootView;
  /** PermissionBinding's name of rootView (its next button). */
  public final View buttonNext;
  /**
   * Neither constructor assigns it, so it is null until something outside this class writes it.
   */
  public BaseViewModel viewModel;
  public GuidelineBaseBinding(DataBindingComponent bindingComponent, View root_, View rootView) {
    super(bindingComponent, root_, 0);
    this.rootView = rootView;
    this.buttonNext = rootView;
  }

  public GuidelineBaseBinding(DataBindingComponent bindingComponent, View root_, Guideline rootView,
      Guideline guideline) {
    super(bindingComponent, root_, 0);
    this.rootView = rootView;
    this.buttonNext = rootView;
    this.guideline = guideline;
  }
}
