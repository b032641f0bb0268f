/*
 * Binds a panel of three contact rows and three text slots to a DialViewModel. setViewModel stores
 * the model and sets bit 16. executeBindings then registers the model's slotB, slotC, slotA and
 * searchResults LiveData as local fields 0 to 3, so later changes reach onFieldChange and set bits
 * 1, 2, 4 and 8. The pass shows the user names of up to three contacts from searchResults and
 * toggles rows two and three, with their dividers, by list size. Each row's click calls
 * dialContact with that row's list index.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.db.entity.ContactEntity;
import com.fenberix.android.privorio.ui.activity.main.dial.DialViewModel;

import java.util.List;

import adapter.TextBindingAdapter;
import app.ui.listener.ClickHandler;
import app.ui.listener.ClickListener;
import app.util.AppUtils;

public final class DialContactsBinding extends DialContactsBindingBase implements ClickHandler {

    /**
     * Passed to mapBindings so that two views which carry ids but no expressions fill slots 12 and
     * 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131231031, 12);
        sViewsWithIds.put(2131231030, 13);
    }

    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 32. The
     * bits are 1 slotB, 2 slotC, 4 slotA, 8 search results, 16 view model and 32 full rebind. Bits
     * 64 to 2048 are scratch bits, set only inside executeBindings.
     */
    public long dirtyFlags = -1;

    public final View divider1;

    public final View divider2;

    /**
     * clickListenerN carries source id N, which onClick turns into dialContact(N - 1).
     */
    public final ClickListener clickListener1;

    public final ClickListener clickListener2;

    public final ClickListener clickListener3;

    public DialContactsBinding(View view) {
        // Requests 14 slots. Slot 0 is the root, 1 to 9 go to the base class, 10 and 11 are the
        // dividers, and 12 and 13 come from sViewsWithIds.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 14, null, sViewsWithIds));
    }

    private DialContactsBinding(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[7], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9]);
        // The views at slots 12 and 13 are only cast; they are neither stored nor bound.
        View view2 = (View) bindings[13];
        View view3 = (View) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.divider1 = (View) bindings[10];
        this.divider1.setTag((Object) null);
        this.divider2 = (View) bindings[11];
        this.divider2.setTag((Object) null);
        // The tags are cleared on every bound view before setRootTag stores this binding on the
        // root.
        this.contactRow1.setTag((Object) null);
        this.contactRow2.setTag((Object) null);
        this.contactRow3.setTag((Object) null);
        this.name1.setTag((Object) null);
        this.name2.setTag((Object) null);
        this.name3.setTag((Object) null);
        this.slotA.setTag((Object) null);
        this.slotB.setTag((Object) null);
        this.slotC.setTag((Object) null);
        setRootTag(view);
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener1 = new ClickListener(this, 1);
        // The first pass runs with bit 32. Every mask below includes 32, so everything is read and
        // applied once.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so all four LiveData values in this pass come from the same model even if
        // setViewModel runs meanwhile.
        DialViewModel dialViewModel = this.viewModel;
        SpannableStringBuilder slotBText;
        SpannableStringBuilder slotCText;
        SpannableStringBuilder slotAText;
        List list;
        boolean hasSecond;
        boolean hasFirst;
        boolean hasThird;
        // 63 covers bits 1 to 32. If none of them is set, nothing is read from the model.
        if ((63 & flags) != 0) {
            // Each mask joins one LiveData's own bit with 16 and 32. A new model or a full rebind
            // re-reads every source, while a single change re-reads only its own. For example, a
            // slotA change sets 4: 4 & 52 is nonzero, but 4 & 49, 4 & 50 and 4 & 56 are all 0.
            if ((flags & 49) != 0) {
                androidx.lifecycle.MutableLiveData liveDataSlotBSpan = dialViewModel != null ? dialViewModel.slotB : null;
                // Moves the observer for local id 0 onto the current model's LiveData, or removes
                // it when that is null. This is what routes later changes to onFieldChange case 0.
                updateLiveDataRegistration(0, liveDataSlotBSpan);
                slotBText = liveDataSlotBSpan != null ? (SpannableStringBuilder) liveDataSlotBSpan.getValue() : null;
            } else {
                slotBText = null;
            }
            if ((flags & 50) != 0) {
                androidx.lifecycle.MutableLiveData liveDataSlotCSpan = dialViewModel != null ? dialViewModel.slotC : null;
                updateLiveDataRegistration(1, liveDataSlotCSpan);
                slotCText = liveDataSlotCSpan != null ? (SpannableStringBuilder) liveDataSlotCSpan.getValue() : null;
            } else {
                slotCText = null;
            }
            if ((flags & 52) != 0) {
                androidx.lifecycle.MutableLiveData liveDataSlotASpan = dialViewModel != null ? dialViewModel.slotA : null;
                updateLiveDataRegistration(2, liveDataSlotASpan);
                slotAText = liveDataSlotASpan != null ? (SpannableStringBuilder) liveDataSlotASpan.getValue() : null;
            } else {
                slotAText = null;
            }
            if ((flags & 56) != 0) {
                androidx.lifecycle.MutableLiveData liveDataSearchResults = dialViewModel != null ? dialViewModel.searchResults : null;
                updateLiveDataRegistration(3, liveDataSearchResults);
                list = liveDataSearchResults != null ? (List) liveDataSearchResults.getValue() : null;
                // A null list counts as size 0. For example, two contacts give hasFirst and
                // hasSecond true and hasThird false.
                int size = list != null ? list.size() : 0;
                hasSecond = size > 1;
                hasFirst = size > 0;
                hasThird = size > 2;
                // Bits 128, 2048 and 512 mark which contact names are read below
                if ((flags & 56) != 0) {
                    // The paired bits 64, 1024 and 256 record the absent cases. Only 128, 512 and
                    // 2048 are tested further down.
                    if (hasSecond) {
                        flags |= 128;
                    } else {
                        flags |= 64;
                    }
                }
                if ((flags & 56) != 0) {
                    if (hasFirst) {
                        flags |= 2048;
                    } else {
                        flags |= 1024;
                    }
                }
                if ((flags & 56) != 0) {
                    if (hasThird) {
                        flags |= 512;
                    } else {
                        flags |= 256;
                    }
                }
            } else {
                hasThird = false;
                hasSecond = false;
                hasFirst = false;
                list = null;
            }
        } else {
            hasThird = false;
            hasSecond = false;
            hasFirst = false;
            list = null;
            slotBText = null;
            slotCText = null;
            slotAText = null;
        }
        String secondName = null;
        if ((flags & 128) != 0) {
            // Bit 128 is set in this pass only when size > 1, so index 1 exists when it is read.
            ContactEntity contact = list != null ? (ContactEntity) list.get(1) : null;
            secondName = contact != null ? contact.getUserName() : null;
        }
        String thirdName = null;
        if ((flags & 512) != 0) {
            // Bit 512 needs size > 2, which keeps index 2 in range.
            ContactEntity contact = list != null ? (ContactEntity) list.get(2) : null;
            thirdName = contact != null ? contact.getUserName() : null;
        }
        String firstName = null;
        if ((flags & 2048) != 0) {
            ContactEntity contact = list != null ? (ContactEntity) list.get(0) : null;
            firstName = contact != null ? contact.getUserName() : null;
        }
        // When the list was read, a missing row gets "" instead of null, so old names are
        // overwritten. For example, with one contact, name1 gets its user name and name2 and name3
        // become "". When the list was not read, all three names stay null, and they are not
        // applied.
        if ((56 & flags) != 0) {
            if (!hasSecond) {
                secondName = "";
            }
            if (!hasThird) {
                thirdName = "";
            }
            if (!hasFirst) {
                firstName = "";
            }
        } else {
            firstName = null;
            thirdName = null;
            secondName = null;
        }
        if ((56 & flags) != 0) {
            // Row 1 has no visibility binding; with an empty list, only its name is set to "".
            AppUtils.setVisible(this.divider1, hasSecond);
            AppUtils.setVisible(this.divider2, hasThird);
            AppUtils.setVisible(this.contactRow2, hasSecond);
            AppUtils.setVisible(this.contactRow3, hasThird);
            TextBindingAdapter.setText(this.name1, firstName);
            TextBindingAdapter.setText(this.name2, secondName);
            TextBindingAdapter.setText(this.name3, thirdName);
        }
        // Row listeners are attached only on a full rebind (bit 32), which the constructor's
        // invalidateAll supplies.
        if ((32 & flags) != 0) {
            this.contactRow1.setOnClickListener(this.clickListener1);
            this.contactRow2.setOnClickListener(this.clickListener2);
            this.contactRow3.setOnClickListener(this.clickListener3);
        }
        // Each slot text is applied under the same mask it was read with, so a slot the pass did
        // not read is never written.
        if ((flags & 52) != 0) {
            TextBindingAdapter.setText(this.slotA, slotAText);
        }
        if ((flags & 49) != 0) {
            TextBindingAdapter.setText(this.slotB, slotBText);
        }
        if ((flags & 50) != 0) {
            TextBindingAdapter.setText(this.slotC, slotCText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 32 is needed, because every mask above includes it.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        // localFieldId matches the index given to updateLiveDataRegistration: 0 is slotB, 1 slotC,
        // 2 slotA and 3 searchResults. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSlotB((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 1:
                return onChangeViewModelSlotC((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 2:
                return onChangeViewModelSlotA((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 3:
                return onChangeViewModelSearchResults((androidx.lifecycle.MutableLiveData) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSlotB(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        // Only field id 0 is accepted. Any other id leaves the flags alone and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelSlotC(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelSlotA(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelSearchResults(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 re-reads the list and refreshes the names, rows and dividers, but not the slot
            // texts.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, BaseViewModel variable) {
        if (8 != variableId) {
            return false;
        }
        setViewModel((DialViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(DialViewModel dialViewModel) {
        this.viewModel = dialViewModel;
        synchronized (this) {
            // Bit 16 makes the next pass re-read and re-register all four LiveData fields on the
            // new model. With null, they are unregistered, the slots get null, the names become
            // "", and rows two and three are hidden.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Rows map to list indexes 0, 1 and 2, and nothing happens while no model is set.
        if (sourceId == 1) {
            DialViewModel dialViewModel = this.viewModel;
            if (dialViewModel != null) {
                dialViewModel.dialContact(0);
            }
        } else if (sourceId == 2) {
            DialViewModel dialViewModel2 = this.viewModel;
            if (dialViewModel2 != null) {
                dialViewModel2.dialContact(1);
            }
        } else if (sourceId == 3) {
            DialViewModel dialViewModel3 = this.viewModel;
            if (dialViewModel3 != null) {
                dialViewModel3.dialContact(2);
            }
        }
    }
}
