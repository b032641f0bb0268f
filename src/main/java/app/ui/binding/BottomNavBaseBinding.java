/*
 * Base for the bottom-navigation screen binding. It keeps the navigation view and its container as
 * final fields, and the 0 passed to the super constructor means no fields are observed.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBaseBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNav;
  public final ConstraintLayout container;
  public BottomNavBaseBinding(DataBindingComponent bindingComponent, View root_,
      BottomNavigationView bottomNav, ConstraintLayout container) {
    super(bindingComponent, root_, 0);
    this.bottomNav = bottomNav;
    this.container = container;
  }
}
