/*
 * Image card binding that binds no data: executeBindings only clears the dirty bits, and no field
 * is observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShapedImageBinding extends ImageCardBaseBinding {
  /**
   * Maps three view ids to slots 1 to 3, although the constructor takes the image views and
   * container directly.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131231146, 1);
    viewIdMap.put(2131231003, 2);
    viewIdMap.put(2131231006, 3);
  }

  /**
   * Starts at 0. invalidateAll sets it to 1 and the next executeBindings clears it, which is the
   * only time hasPendingBindings returns true.
   */
  public long mDirtyFlags;
  public ShapedImageBinding(DataBindingComponent bindingComponent, View root_, ImageView imageView,
      ShapeableImageView shapedImage, ConstraintLayout container) {
    super(bindingComponent, root_, imageView, shapedImage, container);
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
   * No field is registered, so every call returns false and no rebind is requested.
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
