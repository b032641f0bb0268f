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
import app.util2.AppUtils;

public final class DialContactsBinding extends DialContactsBindingBase implements ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131231031, 12);
        sViewsWithIds.put(2131231030, 13);
    }

    public long dirtyFlags = -1;

    public final View divider1;

    public final View divider2;

    public final ClickListener clickListener1;

    public final ClickListener clickListener2;

    public final ClickListener clickListener3;

    public DialContactsBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 14, null, sViewsWithIds));
    }

    private DialContactsBinding(View view, Object[] objArr) {
        super(null, view, (ConstraintLayout) objArr[1], (ConstraintLayout) objArr[4], (ConstraintLayout) objArr[7], (TextView) objArr[2], (TextView) objArr[5], (TextView) objArr[8], (TextView) objArr[3], (TextView) objArr[6], (TextView) objArr[9]);
        View view2 = (View) objArr[13];
        View view3 = (View) objArr[12];
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.divider1 = (View) objArr[10];
        this.divider1.setTag((Object) null);
        this.divider2 = (View) objArr[11];
        this.divider2.setTag((Object) null);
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
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialViewModel dialViewModel = this.viewModel;
        SpannableStringBuilder slotBText;
        SpannableStringBuilder slotCText;
        SpannableStringBuilder slotAText;
        List list;
        boolean hasSecond;
        boolean hasFirst;
        boolean hasThird;
        if ((63 & j) != 0) {
            if ((j & 49) != 0) {
                androidx.lifecycle.MutableLiveData liveDataSlotBSpan = dialViewModel != null ? dialViewModel.slotB : null;
                updateLiveDataRegistration(0, liveDataSlotBSpan);
                slotBText = liveDataSlotBSpan != null ? (SpannableStringBuilder) liveDataSlotBSpan.getValue() : null;
            } else {
                slotBText = null;
            }
            if ((j & 50) != 0) {
                androidx.lifecycle.MutableLiveData liveDataSlotCSpan = dialViewModel != null ? dialViewModel.slotC : null;
                updateLiveDataRegistration(1, liveDataSlotCSpan);
                slotCText = liveDataSlotCSpan != null ? (SpannableStringBuilder) liveDataSlotCSpan.getValue() : null;
            } else {
                slotCText = null;
            }
            if ((j & 52) != 0) {
                androidx.lifecycle.MutableLiveData liveDataSlotASpan = dialViewModel != null ? dialViewModel.slotA : null;
                updateLiveDataRegistration(2, liveDataSlotASpan);
                slotAText = liveDataSlotASpan != null ? (SpannableStringBuilder) liveDataSlotASpan.getValue() : null;
            } else {
                slotAText = null;
            }
            if ((j & 56) != 0) {
                androidx.lifecycle.MutableLiveData liveDataSearchResults = dialViewModel != null ? dialViewModel.searchResults : null;
                updateLiveDataRegistration(3, liveDataSearchResults);
                list = liveDataSearchResults != null ? (List) liveDataSearchResults.getValue() : null;
                int size = list != null ? list.size() : 0;
                hasSecond = size > 1;
                hasFirst = size > 0;
                hasThird = size > 2;
                // Bits 128, 2048 and 512 mark which contact names are read below
                if ((j & 56) != 0) {
                    if (hasSecond) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }
                if ((j & 56) != 0) {
                    if (hasFirst) {
                        j |= 2048;
                    } else {
                        j |= 1024;
                    }
                }
                if ((j & 56) != 0) {
                    if (hasThird) {
                        j |= 512;
                    } else {
                        j |= 256;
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
        if ((j & 128) != 0) {
            ContactEntity contact = list != null ? (ContactEntity) list.get(1) : null;
            secondName = contact != null ? contact.getUserName() : null;
        }
        String thirdName = null;
        if ((j & 512) != 0) {
            ContactEntity contact = list != null ? (ContactEntity) list.get(2) : null;
            thirdName = contact != null ? contact.getUserName() : null;
        }
        String firstName = null;
        if ((j & 2048) != 0) {
            ContactEntity contact = list != null ? (ContactEntity) list.get(0) : null;
            firstName = contact != null ? contact.getUserName() : null;
        }
        if ((56 & j) != 0) {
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
        if ((56 & j) != 0) {
            AppUtils.setVisible(this.divider1, hasSecond);
            AppUtils.setVisible(this.divider2, hasThird);
            AppUtils.setVisible(this.contactRow2, hasSecond);
            AppUtils.setVisible(this.contactRow3, hasThird);
            TextBindingAdapter.setText(this.name1, firstName);
            TextBindingAdapter.setText(this.name2, secondName);
            TextBindingAdapter.setText(this.name3, thirdName);
        }
        if ((32 & j) != 0) {
            this.contactRow1.setOnClickListener(this.clickListener1);
            this.contactRow2.setOnClickListener(this.clickListener2);
            this.contactRow3.setOnClickListener(this.clickListener3);
        }
        if ((j & 52) != 0) {
            TextBindingAdapter.setText(this.slotA, slotAText);
        }
        if ((j & 49) != 0) {
            TextBindingAdapter.setText(this.slotB, slotBText);
        }
        if ((j & 50) != 0) {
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
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        switch (i) {
            case 0:
                return onChangeViewModelSlotB((androidx.lifecycle.MutableLiveData) obj, i2);
            case 1:
                return onChangeViewModelSlotC((androidx.lifecycle.MutableLiveData) obj, i2);
            case 2:
                return onChangeViewModelSlotA((androidx.lifecycle.MutableLiveData) obj, i2);
            case 3:
                return onChangeViewModelSearchResults((androidx.lifecycle.MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSlotB(androidx.lifecycle.MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelSlotC(androidx.lifecycle.MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelSlotA(androidx.lifecycle.MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelSearchResults(androidx.lifecycle.MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, BaseViewModel baseViewModel) {
        if (8 != i) {
            return false;
        }
        setViewModel((DialViewModel) baseViewModel);
        return true;
    }

    @Override
    public final void setViewModel(DialViewModel dialViewModel) {
        this.viewModel = dialViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        if (i == 1) {
            DialViewModel dialViewModel = this.viewModel;
            if (dialViewModel != null) {
                dialViewModel.dialContact(0);
            }
        } else if (i == 2) {
            DialViewModel dialViewModel2 = this.viewModel;
            if (dialViewModel2 != null) {
                dialViewModel2.dialContact(1);
            }
        } else if (i == 3) {
            DialViewModel dialViewModel3 = this.viewModel;
            if (dialViewModel3 != null) {
                dialViewModel3.dialContact(2);
            }
        }
    }
}
