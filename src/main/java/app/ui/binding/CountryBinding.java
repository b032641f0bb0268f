/*
 * Binds a country search screen to a CountryViewModel. It observes the model's filteredCountries
 * list and its loadingState text, drives the visibility of closeIcon and emptyText from whether
 * the list is empty, and passes the text LiveData to the search view. setVariable and
 * onFieldChange record what changed as dirty bits and request a rebind. executeBindings takes and
 * clears those bits under the lock, then updates only the views each bit affects. clearSearch, the
 * SearchClearCallback method, sets loadingState to an empty string.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.SearchClearCallback;
import app.ui.listener.SearchListener;
import app.util.AppUtils;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.activity.country.CountryViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;
import com.fenberix.android.privorio.ui.widget.SearchView;

import java.util.List;

public final class CountryBinding extends CountryBindingBase implements SearchClearCallback {

   public static final SparseIntArray sViewsWithIds;

   // Dirty bits: 1 country list, 2 search text, 4 view model, 8 full rebind
   public long mDirtyFlags;
   /**
    * Created with this binding and id 1. It is attached to the search view only on a full rebind
    * (bit 8).
    */
   public final SearchListener searchListener;

   static {
      // Ids in this map fill slots 4 and 5 of the array that mapBindings returns. Those slots
      // become the app bar and the recycler view.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131230800, 4);
      sViewsWithIds.put(2131231180, 5);
   }

   public CountryBinding(View view) {
      // Six slots: the root at 0, the views cast at 1 to 3, and the two id-mapped views at 4 and
      // 5.
      this(view, ViewDataBinding.mapBindings(view, 6, null, sViewsWithIds));
   }

   private CountryBinding(View view, Object[] views) {
      super(null, view, (CommonCenterAppbar)views[4], (ImageView)views[2], (RecyclerView)views[5], (SearchView)views[1], (TextView)views[3]);
      // Starts with all bits set. invalidateAll below replaces this with bit 8, which every mask
      // in executeBindings includes, so the first pass updates every view.
      this.mDirtyFlags = -1L;
      // Clears the tags on the mapped views once mapBindings has read them.
      this.closeIcon.setTag((String)null);
      ((ConstraintLayout)views[0]).setTag((String)null);
      this.searchView.setTag((String)null);
      this.emptyText.setTag((String)null);
      this.setRootTag(view);
      this.searchListener = new SearchListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are copied and reset under the lock. A change that arrives during the pass
         // therefore sets fresh bits for the next rebind instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CountryViewModel viewModel = this.countryViewModel;
      boolean isEmpty = false;
      MutableLiveData searchText = null;
      // Mask 15 covers all four bits. Mask 13 (list, model, full) gates the list work and mask 14
      // (text, model, full) gates the search text. Example: a list change alone gives dirty 1; 1 &
      // 13 is nonzero and 1 & 14 is zero, so only the two visibility calls run.
      if((dirtyFlags & 15L) != 0L) {
         if((dirtyFlags & 13L) != 0L) {
            MutableLiveData countries;
            if(viewModel != null) {
               countries = viewModel.filteredCountries;
            } else {
               countries = null;
            }

            // Slot 0 observes the list. Passing null, when no model is set, drops any earlier
            // registration.
            this.updateLiveDataRegistration(0, countries);
            List list;
            if(countries != null) {
               list = (List)countries.getValue();
            } else {
               list = null;
            }

            // A null list, from no model or an unset value, leaves isEmpty false.
            if(list != null) {
               isEmpty = list.isEmpty();
            }
         }

         if((dirtyFlags & 14L) != 0L) {
            if(viewModel != null) {
               searchText = viewModel.loadingState;
            }

            // Slot 1 observes the text LiveData. Its changes arrive in onFieldChange as local
            // field 1.
            this.updateLiveDataRegistration(1, searchText);
         }
      }

      if((dirtyFlags & 13L) != 0L) {
         // Runs for a list change, a new model or a full rebind, so both views follow either a new
         // list or a new view model.
         AppUtils.setVisible(this.closeIcon, isEmpty);
         AppUtils.setVisible(this.emptyText, isEmpty);
      }

      if((dirtyFlags & 14L) != 0L) {
         // Passes the LiveData object itself, not its value. It is null when no view model is set.
         this.searchView.setSearchText(searchText);
      }

      if((dirtyFlags & 8L) != 0L) {
         // Attached only on a full rebind because the listener instance never changes.
         this.searchView.setListener(this.searchListener);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 8 alone passes every mask in executeBindings.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Local field 0 is the list and maps to bit 1; local field 1 is the search text and maps to
      // bit 2. Only fieldId 0 counts. Any other combination returns false and leaves the flags
      // unchanged.
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            return false;
         } else {
            if(fieldId != 0) {
               return false;
            } else {
               synchronized(this) {
                  this.mDirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         if(fieldId != 0) {
            return false;
         } else {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         }
      }
   }

   @Override
   public final boolean setVariable(int variableId, BaseViewModel model) {
      // Only variable id 8 is accepted. Bit 4 passes masks 13 and 14, so both LiveData slots are
      // registered again against the new model.
      if(8 == variableId) {
         this.countryViewModel = (CountryViewModel)model;
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         this.notifyPropertyChanged(8);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void clearSearch() {
      CountryViewModel viewModel = this.countryViewModel;
      if(viewModel != null) {
         MutableLiveData searchText = viewModel.loadingState;
         // If slot 1 is observing this LiveData, the new value comes back through onFieldChange as
         // bit 2.
         searchText.setValue("");
      }

   }
}
