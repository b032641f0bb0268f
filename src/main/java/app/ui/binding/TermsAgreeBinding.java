/*
 * Binds a terms agreement screen to a TermsAgreeViewModel that has two Boolean LiveData flags,
 * firstChecked and secondChecked. executeBindings mirrors firstChecked into thirdCheckBox and
 * secondChecked into secondCheckBox. It sets firstCheckBox, and whether confirmButton is enabled,
 * to whether both flags are true. Six ClickListener instances, created with this binding and ids 1
 * to 6, match the cases of handleClick. Those cases flip or set the flags, post a
 * TermsDetailActivity page request on navigation, or post on reset. Flag changes return as dirty
 * bits through onFieldChange.
 */
package app.ui.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import app.ui.listener.ClickHandler;
import app.ui.listener.ClickListener;
import app.util.AppUtils;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.activity.terms.TermsAgreeViewModel;
import com.fenberix.android.privorio.ui.activity.terms.TermsDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TermsAgreeBinding extends TermsAgreeBaseBinding implements ClickHandler {

   public static final SparseIntArray sViewsWithIds;

   public final ClickListener listenerAgreeAll;
   public final ClickListener listenerOpenFirst;
   public final ClickListener listenerOpenSecond;
   public final ClickListener listenerReset;
   public final ClickListener listenerToggleFirst;
   public final ClickListener listenerToggleSecond;
   // Dirty bits: 1 first flag, 2 second flag, 4 view model, 8 full rebind
   public long mDirtyFlags;
   /**
    * Kept here rather than in the base. Clicks on these two views request detail pages 1 and 2.
    */
   public final TextView textFirst;
   public final TextView textSecond;

   static {
      // Ids in this map fill slots 7 to 10 of the eleven-slot array that mapBindings returns.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131231010, 7);
      sViewsWithIds.put(2131231349, 8);
      sViewsWithIds.put(2131231319, 9);
      sViewsWithIds.put(2131230911, 10);
   }

   public TermsAgreeBinding(View view) {
      this(view, ViewDataBinding.mapBindings(view, 11, null, sViewsWithIds));
   }

   private TermsAgreeBinding(View view, Object[] views) {
      // Slots 1, 4 and 2 hold the first, second and third check boxes, and slot 6 holds the
      // button. Slots 3 and 5 give the two text views stored below.
      super(null, view, (Button)views[6], (CheckBox)views[1], (CheckBox)views[4], (CheckBox)views[2]);
      // Starts with all bits set. invalidateAll below narrows this to bit 8, which every mask
      // includes, so the first pass binds all views and listeners.
      this.mDirtyFlags = -1L;
      this.confirmButton.setTag((String)null);
      this.firstCheckBox.setTag((String)null);
      this.secondCheckBox.setTag((String)null);
      this.thirdCheckBox.setTag((String)null);
      ((ConstraintLayout)views[0]).setTag((String)null);
      this.textFirst = (TextView)views[3];
      this.textFirst.setTag((String)null);
      this.textSecond = (TextView)views[5];
      this.textSecond.setTag((String)null);
      this.setRootTag(view);
      // Ids match the cases in handleClick as attached in executeBindings: 1 firstCheckBox, 2
      // thirdCheckBox, 3 textFirst, 4 secondCheckBox, 5 textSecond, 6 confirmButton. Go by the id
      // and the view each listener is attached to.
      this.listenerOpenFirst = new ClickListener(this, 3);
      this.listenerAgreeAll = new ClickListener(this, 1);
      this.listenerOpenSecond = new ClickListener(this, 5);
      this.listenerReset = new ClickListener(this, 6);
      this.listenerToggleSecond = new ClickListener(this, 4);
      this.listenerToggleFirst = new ClickListener(this, 2);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are copied and reset under the lock, so changes made during the pass set bits
         // for the next rebind.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      TermsAgreeViewModel viewModel = this.viewModel;
      // Mask 15 catches any stored bit. Mask 13 (first flag, model, full) covers firstChecked and
      // mask 14 (second flag, model, full) covers secondChecked. Bits 16 and 32 are local only and
      // record whether secondChecked was false or true on this pass.
      long anyChange = dirtyFlags & 15L;
      boolean allChecked = false;
      Boolean firstValue;
      boolean isSecondChecked;
      MutableLiveData firstLiveData;
      boolean isFirstChecked;
      if(anyChange != 0L) {
         if((dirtyFlags & 13L) != 0L) {
            if(viewModel != null) {
               firstLiveData = viewModel.firstChecked;
            } else {
               firstLiveData = null;
            }

            this.updateLiveDataRegistration(0, firstLiveData);
            if(firstLiveData != null) {
               firstValue = (Boolean)firstLiveData.getValue();
            } else {
               firstValue = null;
            }

            // safeUnbox turns a null Boolean, from no model or an unset value, into false.
            isFirstChecked = ViewDataBinding.safeUnbox(firstValue);
         } else {
            isFirstChecked = false;
            firstLiveData = null;
            firstValue = null;
         }

         MutableLiveData secondLiveData;
         if(viewModel != null) {
            secondLiveData = viewModel.secondChecked;
         } else {
            secondLiveData = null;
         }

         // secondChecked is read on any change, not only under mask 14, because the combined state
         // needs it even when only the first flag moved.
         this.updateLiveDataRegistration(1, secondLiveData);
         isSecondChecked = ViewDataBinding.safeUnbox(secondLiveData != null ? (Boolean)secondLiveData.getValue() : null);
         if(anyChange != 0L) {
            if(isSecondChecked) {
               dirtyFlags |= 32L;
            } else {
               dirtyFlags |= 16L;
            }
         }
      } else {
         isSecondChecked = false;
         isFirstChecked = false;
         firstLiveData = null;
         firstValue = null;
      }

      // When secondChecked is true, firstChecked is read again even if mask 13 missed, so
      // allChecked uses its current value. Example: dirty 2 with second true adds bit 32 and reads
      // first. If first is true, allChecked becomes true.
      if((dirtyFlags & 32L) != 0L) {
         if(viewModel != null) {
            firstLiveData = viewModel.firstChecked;
         }

         this.updateLiveDataRegistration(0, firstLiveData);
         // Falls back to firstValue when no LiveData is available. A null value unboxes to false.
         isFirstChecked = ViewDataBinding.safeUnbox(firstLiveData != null ? (Boolean)firstLiveData.getValue() : firstValue);
      }

      long checkedChange = dirtyFlags & 15L;
      // allChecked is true only when both flags are true. When second is false it stays false
      // without consulting first.
      if(checkedChange != 0L && isSecondChecked) {
         allChecked = isFirstChecked;
      }

      if((dirtyFlags & 8L) != 0L) {
         // Listeners are attached only on a full rebind. The check boxes and button go through
         // AppUtils.setDebouncedClickListener; the two text views get a plain click listener.
         AppUtils.setDebouncedClickListener(this.confirmButton, this.listenerReset);
         AppUtils.setDebouncedClickListener(this.firstCheckBox, this.listenerAgreeAll);
         AppUtils.setDebouncedClickListener(this.secondCheckBox, this.listenerToggleSecond);
         AppUtils.setDebouncedClickListener(this.thirdCheckBox, this.listenerToggleFirst);
         this.textFirst.setOnClickListener(this.listenerOpenFirst);
         this.textSecond.setOnClickListener(this.listenerOpenSecond);
      }

      if(checkedChange != 0L) {
         this.confirmButton.setEnabled(allChecked);
         // Compares before setting, so the view is written only when the bound value differs.
         if(this.firstCheckBox.isChecked() != allChecked) {
            this.firstCheckBox.setChecked(allChecked);
         }
      }

      if((dirtyFlags & 14L) != 0L) {
         if(this.secondCheckBox.isChecked() != isSecondChecked) {
            this.secondCheckBox.setChecked(isSecondChecked);
         }
      }

      if((dirtyFlags & 13L) != 0L) {
         if(this.thirdCheckBox.isChecked() != isFirstChecked) {
            this.thirdCheckBox.setChecked(isFirstChecked);
         }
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
      // Local field 0 is firstChecked and maps to bit 1; local field 1 is secondChecked and maps
      // to bit 2. Only fieldId 0 is accepted.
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
      // Only variable id 8 is accepted. Bit 4 passes masks 13 and 14, so both flags are registered
      // again on the new model.
      if(8 == variableId) {
         this.viewModel = (TermsAgreeViewModel)model;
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
   public final void handleClick(int id) {
      // Every case does nothing when no view model is set.
      boolean agree = true;
      TermsAgreeViewModel viewModel;
      MutableLiveData liveData;
      Boolean value;
      switch(id) {
      case 1:
         viewModel = this.viewModel;
         if(viewModel != null) {
            liveData = viewModel.firstChecked;
            MutableLiveData secondLiveData = viewModel.secondChecked;
            // Case 1 sets both flags together. If both are already true they become false;
            // otherwise, including null or mixed values, both become true. Example: first true and
            // second false gives both true.
            if(Intrinsics.areEqual(liveData.getValue(), Boolean.TRUE) && Intrinsics.areEqual(secondLiveData.getValue(), Boolean.TRUE)) {
               agree = false;
            }

            value = Boolean.valueOf(agree);
            liveData.setValue(value);
            secondLiveData.setValue(value);
         }
         break;
      case 2:
         viewModel = this.viewModel;
         if(viewModel != null) {
            liveData = viewModel.firstChecked;
            value = (Boolean)liveData.getValue();
            // A null flag is treated as true before the flip, so the first click on an unset flag
            // stores false. Example: null becomes TRUE, and TRUE ^ true is false.
            if(value == null) {
               value = Boolean.TRUE;
            }

            liveData.setValue(value ^ true);
         }
         break;
      case 3:
         viewModel = this.viewModel;
         if(viewModel != null) {
            Bundle firstPage = new Bundle();
            // Page 1 here and page 2 in case 5. The pair of activity class and bundle is set on
            // navigation.
            firstPage.putInt("CURRENT_PAGE", 1);
            viewModel.navigation.setValue(new Pair(Reflection.getOrCreateKotlinClass(TermsDetailActivity.class), firstPage));
         }
         break;
      case 4:
         viewModel = this.viewModel;
         if(viewModel != null) {
            liveData = viewModel.secondChecked;
            value = (Boolean)liveData.getValue();
            if(value == null) {
               value = Boolean.TRUE;
            }

            liveData.setValue(value ^ true);
         }
         break;
      case 5:
         viewModel = this.viewModel;
         if(viewModel != null) {
            Bundle secondPage = new Bundle();
            secondPage.putInt("CURRENT_PAGE", 2);
            viewModel.navigation.setValue(new Pair(Reflection.getOrCreateKotlinClass(TermsDetailActivity.class), secondPage));
         }
         break;
      case 6:
         MutableLiveData resetEvent;
         viewModel = this.viewModel;
         if(viewModel != null) {
            resetEvent = viewModel.reset;
            // Case 6 sets a null value on reset.
            resetEvent.setValue((Object)null);
         }
         break;
      // Ids outside 1 to 6 are ignored.
      default:
      }

   }
}
