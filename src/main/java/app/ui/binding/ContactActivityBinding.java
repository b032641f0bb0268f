/*
 * Binds a contact screen's views to a ContactViewModel that exposes three LiveData fields:
 * contacts, syncFailed and permission. Each change sets a bit in mDirtyFlags. executeBindings then
 * takes and clears those bits under the lock, rereads only the fields whose bits are set, and
 * registers each LiveData in observer slot 0, 1 or 2. onFieldChange maps those slots back to bits,
 * so the slot order must stay the same in both places. Clicks on button2 and the search view's
 * clear action write back into the view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.activity.main.contact.ContactViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;
import com.fenberix.android.privorio.ui.widget.SearchView;

import java.util.List;

import adapter.TextBindingAdapter;
import app.ui.listener.ClickHandler;
import app.ui.listener.ClickListener;
import app.ui.listener.SearchClearCallback;
import app.ui.listener.SearchListener;
import app.util.AppUtils;

public final class ContactActivityBinding extends ContactBaseBinding implements ClickHandler, SearchClearCallback {
  /**
   * Maps view ids that are found by lookup to slots 5 and 6 of the 7-slot bindings array.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131230800, 5);
    viewIdMap.put(2131231180, 6);
  }

  /**
   * Bits are 0x1 contacts, 0x2 syncFailed, 0x4 permission, 0x8 view model replaced and 0x10 full
   * invalidation; 0x20 and 0x40 record which permission branch ran. The constructor's
   * invalidateAll replaces the starting value of -1 with 0x10.
   */
  public long mDirtyFlags = -1L;

  /**
   * Both listeners are created once in the constructor and attached only in the 0x10 pass of
   * executeBindings.
   */
  public final ClickListener clk_2;
  public final SearchListener srh_1;
  /**
   * Public entry point: mapBindings fills a 7-slot array from the inflated root, using viewIdMap
   * for the views it finds by id.
   */
  public ContactActivityBinding(View root_) {
    this(root_, ViewDataBinding.mapBindings(root_, 7, null, viewIdMap));
  }

  private ContactActivityBinding(View root_, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout, slots 1 to 4 are the tagged views, and slots 5 and 6
    // are the app bar and contact list reached through viewIdMap.
    super(null, root_, (CommonCenterAppbar) bindings[5], (Button) bindings[4], (SearchView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[3]);
    // Clears the binding tags that mapBindings used to locate these views.
    this.button2.setTag(null);
    this.searchView.setTag(null);
    this.searchIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.emptyText.setTag(null);

    setRootTag(root_);
    this.clk_2 = new ClickListener(this, 2);
    this.srh_1 = new SearchListener(this, 1);
    // Must run after the listeners are created, because the first executeBindings pass attaches
    // them.
    invalidateAll();
  }

  /**
   * Applies only the parts whose inputs changed. Example: after a new contacts value only 0x1 is
   * set, so 0x1 & 0x19 is nonzero and the visibility of searchIcon and emptyText is recomputed,
   * while 0x1 & 0x1a and 0x1 & 0x1c are zero and the search text and permission views stay as they
   * are.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The bits are read and cleared under the lock, so a change that arrives during the pass sets
    // fresh bits for another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContactViewModel viewModel = this.viewModel;
    boolean contactIsEmpty;
    MutableLiveData syncFailed;
    boolean permissionValueBooleanFalse;
    String permissionV;

    // 0x1f covers every input bit; when none is set, all locals keep their neutral defaults.
    if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    MutableLiveData contact;
                    if (viewModel != null) {
                        // read viewModel.contacts
                        contact = viewModel.contacts;
                    } else {
                        contact = null;
                    }
                    // Registering again on each pass moves the observer to a new LiveData when the
                    // view model is replaced; a null argument drops the old registration.
                    updateLiveDataRegistration(0, contact);

                    List contactValue;
                    if (contact != null) {
                        contactValue = (List) contact.getValue();
                    } else {
                        contactValue = null;
                    }
                    // A null list counts as not empty, so the empty-state views are flagged
                    // visible only once an actual empty list arrives.
                    if (contactValue != null) {
                        contactIsEmpty = contactValue.isEmpty();
                    } else {
                        contactIsEmpty = false;
                    }
            } else {
                    contactIsEmpty = false;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.syncFailed
                    syncFailed = ((viewModel != null) ? viewModel.syncFailed : null);
                    // Slot 1 must match the case 1 branch of onFieldChange.
                    updateLiveDataRegistration(1, syncFailed);
                    if (syncFailed != null) {
                        String itemSyncFailed = (String) syncFailed.getValue();
                    }
            } else {
                    syncFailed = null;
            }

            long permissionDirty = dirtyFlags & 0x1cL;
            if (permissionDirty != 0) {
                    // read viewModel.permission
                    MutableLiveData permission = ((viewModel != null) ? viewModel.permission : null);
                    updateLiveDataRegistration(2, permission);

                    // safeUnbox turns a missing or null permission value into false, so the
                    // not-granted branch is the default.
                    boolean permissionValue = ViewDataBinding.safeUnbox(permission != null ? (Boolean) permission.getValue() : null);
                    if (permissionDirty != 0) {
                        dirtyFlags |= permissionValue ? 0x40L : 0x20L;
                    }
                    permissionValueBooleanFalse = !permissionValue;
                    // When permission is granted, one message is chosen. Otherwise the message is
                    // a formatted string built with a nested string argument, and button2 receives
                    // true through permissionValueBooleanFalse.
                    permissionV = permissionValue
                            ? this.emptyText.getResources().getString(2131820845)
                            : this.emptyText.getResources().getString(2131821271, this.emptyText.getResources().getString(2131821264));
            } else {
                    permissionValueBooleanFalse = false;
                    permissionV = null;
            }
    } else {
        contactIsEmpty = false;
        permissionValueBooleanFalse = false;
        permissionV = null;
        syncFailed = null;
    }

        // This block shares the permission mask 0x1c, so the button and the message text always
        // update together.
        if ((dirtyFlags & 0x1cL) != 0) {
            AppUtils.setVisible(this.button2, permissionValueBooleanFalse);
            TextBindingAdapter.bindText(this.emptyText, permissionV);
        }

        // Only invalidateAll sets 0x10, so listeners are attached on the first pass and after full
        // invalidations, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            AppUtils.setDebouncedClickListener(this.button2, this.clk_2);
            this.searchView.setListener(this.srh_1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the LiveData object itself, not its current value, to the search view.
            this.searchView.setSearchText(syncFailed);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            AppUtils.setVisible(this.searchIcon, contactIsEmpty);
            AppUtils.setVisible(this.emptyText, contactIsEmpty);
        }
  }

  /**
   * sourceId is not checked because clk_2 is this binding's only ClickListener. buttonClickEvent
   * is set to null, so its observers see a change with no payload; nothing happens before a view
   * model is set.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    ContactViewModel viewModel = this.viewModel;
    if (viewModel != null) {
        viewModel.buttonClickEvent.setValue(null);
    }
  }

  /**
   * Resets syncFailed, which the 0x1a pass hands to the search view. Does nothing before a view
   * model is set.
   */
  @Override
  public void onClearClick(){
    ContactViewModel viewModel = this.viewModel;
    if (viewModel != null) {
        viewModel.syncFailed.setValue("");
    }
  }

  /**
   * localFieldId is the registration slot from executeBindings and picks which bit to raise;
   * returning true tells the base class to schedule a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, int localFieldId1, Object item) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelContact((MutableLiveData) item, localFieldId1);
            case 1 :
                return onChangeViewModelSyncFailed((MutableLiveData) item, localFieldId1);
            case 2 :
                return onChangeViewModelPermission((MutableLiveData) item, localFieldId1);
            default :
                return false;
        }
  }
  /**
   * Field id 0 means the LiveData value itself changed; any other id is ignored and returns false.
   */
  private boolean onChangeViewModelContact(MutableLiveData item, int localFieldId) {
  boolean changed = false;

      if (localFieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            changed = true;
        }
      }

  return changed;
  }
  private boolean onChangeViewModelSyncFailed(MutableLiveData item, int localFieldId) {
  boolean changed = false;

      if (localFieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
            changed = true;
        }
      }

  return changed;
  }
  private boolean onChangeViewModelPermission(MutableLiveData item, int localFieldId) {
  boolean changed = false;

      if (localFieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
            changed = true;
        }
      }

  return changed;
  }

  /**
   * Returns true while any bit is still unapplied, including the starting value of -1.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Replaces all bits with 0x10, which matches every mask in executeBindings and forces a full
   * pass, including listener setup.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  /**
   * Accepts only variable id 8. It stores the view model, raises 0x8 so every data block rereads
   * through the new instance, and notifies property 8 observers. Any other id returns false.
   */
  @Override
  public boolean setVariable(int index, BaseViewModel item) {
        boolean variableSet = true;
      if (8 == index) {
            this.viewModel = (ContactViewModel) item;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }
}
