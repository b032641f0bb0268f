/*
 * Wires two click targets on an emergency screen to an EmergencyViewModel: a tap on the root
 * layout and a tap on the title text each set a different event LiveData. No view model field is
 * observed. executeBindings therefore only attaches listeners, and only when the full-invalidation
 * bit 0x2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.activity.emergency.EmergencyViewModel;

import app.ui.listener.ClickHandler;
import app.ui.listener.ClickListener;

public final class EmergencyActivityBinding extends EmergencyBaseBinding implements ClickHandler {
  /**
   * Maps view ids found by lookup to slots 3 to 6 of the bindings array; slots 0 to 2 come from
   * binding tags.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131231385, 3);
    viewIdMap.put(2131231145, 4);
    viewIdMap.put(2131230911, 5);
    viewIdMap.put(2131231011, 6);
  }

  /**
   * 0x1 marks a new view model and 0x2 marks full invalidation. The value starts at -1 until the
   * constructor's invalidateAll sets it to 2.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public final ClickListener clk_1;
  public final ClickListener clk_2;
  public EmergencyActivityBinding(View root_) {
    this(root_, ViewDataBinding.mapBindings(root_, 7, null, viewIdMap));
  }

  private EmergencyActivityBinding(View root_, Object[] bindings) {
    // Slot 2 is the title, slot 6 the icon and slot 3 the web view.
    super(null, root_, (TextView) bindings[2], (ImageView) bindings[6], (WebView) bindings[3]);
    this.titleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Slot 1 is kept in this subclass because the base class has no field for it.
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);

    setRootTag(root_);
    this.clk_1 = new ClickListener(this, 1);
    this.clk_2 = new ClickListener(this, 2);
    // Runs after the listeners are created, since the first pass attaches them.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Only 0x2 is tested, so the 0x1 set by setVariable triggers a rebind that changes no views;
    // the listeners read viewModel at click time instead.
    if ((dirtyFlags & 0x2L) != 0) {
      this.titleText.setOnClickListener(this.clk_2);
      this.rootLayout.setOnClickListener(this.clk_1);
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
   * Accepts only variable id 8, storing the view model and raising 0x1; any other id returns
   * false.
   */
  @Override
  public boolean setVariable(int index, BaseViewModel item) {
        boolean variableSet = true;
      if (8 == index) {
            this.viewModel = (EmergencyViewModel) item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, int localFieldId1, Object item) {
        switch(localFieldId) {
            case 0 :
                return false;
            default :
                return false;
        }
  }

  // click callback: 1 = root layout, 2 = title text
  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    if (sourceId != 1) {
        if (sourceId == 2) {
            // Each branch reads viewModel at click time and skips the event when none is set; any
            // other source id does nothing.
            EmergencyViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.smsEvent.setValue(null);
            }
        }
    } else {
        EmergencyViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.callEvent.setValue(null);
        }
    }
  }
}
