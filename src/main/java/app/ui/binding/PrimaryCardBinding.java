/*
 * Card binding over four text views with no data of its own: executeBindings only clears the dirty
 * bits, and no field is observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenberix.android.privorio.base.BaseViewModel;

public final class PrimaryCardBinding extends FourTextBaseBinding {
  /**
   * Maps seven view ids to slots 1 to 7, although the constructor takes its four text views
   * directly.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131231307, 1);
    viewIdMap.put(2131231306, 2);
    viewIdMap.put(2131231305, 3);
    viewIdMap.put(2131230913, 4);
    viewIdMap.put(2131230830, 5);
    viewIdMap.put(2131230911, 6);
    viewIdMap.put(2131230841, 7);
  }

  /**
   * Starts at 0. invalidateAll sets it to 1 and the next executeBindings clears it, which is the
   * only window in which hasPendingBindings returns true.
   */
  public long mDirtyFlags;
  public PrimaryCardBinding(DataBindingComponent bindingComponent, View root_, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText) {
    super(bindingComponent, root_, firstText, secondText, thirdText, fourthText);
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
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Returns true for any variable id without storing the item.
   */
  @Override
  public boolean setVariable(int index, BaseViewModel item) {
        boolean variableSet = true;
        return variableSet;
  }

  /**
   * Nothing is registered, so a field change never requests a rebind.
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
