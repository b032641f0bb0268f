/*
 * Binding for a screen made of a bottom navigation view inside a container. It binds no data:
 * executeBindings only clears the dirty bits, and no field is observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.activity.main.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainActivityBinding extends BottomNavBaseBinding {
  /**
   * Registers two view ids, although this constructor receives its views directly rather than
   * through mapBindings.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131230956, 1);
    viewIdMap.put(2131231100, 2);
  }

  /**
   * Starts at 0. invalidateAll sets it to 2 and the next executeBindings clears it, so
   * hasPendingBindings returns true only between those two calls.
   */
  public long mDirtyFlags;
  public MainActivityBinding(DataBindingComponent bindingComponent, View root_, BottomNavigationView bottomNav,
      ConstraintLayout container) {
    super(bindingComponent, root_, bottomNav, container);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  /**
   * Returns true for variable id 8 and false for any other id. The cast to MainViewModel throws
   * ClassCastException if a different BaseViewModel subclass is passed.
   */
  @Override
  public boolean setVariable(int index, BaseViewModel item) {
        boolean variableSet = true;
      if (8 == index) {
            MainViewModel viewModel = (MainViewModel) item;
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  /**
   * No fields are registered, so every slot returns false and no rebind is requested.
   */
  @Override
  public boolean onFieldChange(int localFieldId, int localFieldId1, Object item) {
        switch(localFieldId) {
            case 0 :
                return false;
            default :
                return false;
        }
  }
}
