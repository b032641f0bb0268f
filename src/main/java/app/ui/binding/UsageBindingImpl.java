/*
 * Binds the usage screen's view model to its month header, three detail texts, next-month button
 * and empty-list subtitle. Each LiveData read is registered in a slot from 0 to 6, and a change in
 * slot n sets dirty bit n through onFieldChange. setVariable sets bit 7 and invalidateAll sets bit
 * 8. executeBindings takes and clears the bits, then refreshes only the views whose mask meets
 * them. The previous and next month buttons go through ClickListener to handleClick, which shifts
 * the month in the view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.activity.setting.usage.UsageViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

import java.util.List;

import adapter.TextBindingAdapter;
import app.ui.listener.ClickHandler;
import app.ui.listener.ClickListener;
import app.util.AppUtils;

public final class UsageBindingImpl extends UsageBinding implements ClickHandler {

    /**
     * Maps layout view ids that carry no binding expression to their slots in the bindings array,
     * 9 to 17, so that mapBindings can place them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131230800, 9);
        sViewsWithIds.put(2131231147, 10);
        sViewsWithIds.put(2131231357, 11);
        sViewsWithIds.put(2131231351, 12);
        sViewsWithIds.put(2131231352, 13);
        sViewsWithIds.put(2131231353, 14);
        sViewsWithIds.put(2131230911, 15);
        sViewsWithIds.put(2131231249, 16);
        sViewsWithIds.put(2131231182, 17);
    }

    /**
     * Bits 0 to 6 stand for the LiveData slots, bit 7 for a new view model and bit 8 for a full
     * invalidation. Bits 9 and 10 are set only inside executeBindings, to record a non-empty or
     * empty list. The field starts all-ones, but the constructor's invalidateAll replaces it with
     * bit 8 alone.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click routers for the previous month button (id 1) and the next month button (id 2). Each
     * passes its id to handleClick.
     */
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;

    public UsageBindingImpl(View view) {
        // Uses 18 slots: 0 to 8 hold the views found by their binding tags, and 9 to 17 hold the
        // views listed in sViewsWithIds.
        this(view, mapBindings(view, 18, null, sViewsWithIds));
    }

    private UsageBindingImpl(View view, Object[] bindings) {
        super(null, view,
                (CommonCenterAppbar) bindings[9],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[7],
                (RecyclerView) bindings[17],
                (SwipeRefreshLayout) bindings[16],
                (TextView) bindings[2],
                (TextView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        View footer = (View) bindings[15];
        LinearLayoutCompat summaryLayout = (LinearLayoutCompat) bindings[10];
        View divider1 = (View) bindings[12];
        TextView detail0 = (TextView) bindings[13];
        TextView detail1 = (TextView) bindings[14];
        TextView label = (TextView) bindings[11];

        // Clears the tags that mapBindings used to find these views. The root gets the binding's
        // own tag through setRootTag.
        this.previousMonthButton.setTag(null);
        this.nextMonthButton.setTag(null);
        this.subtitleIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.monthText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailBText.setTag(null);
        this.detailAText.setTag(null);
        this.detailCText.setTag(null);
        setRootTag(view);
        mCallback2 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 2);
        // Sets bit 8 and requests the first bind, so every view is written when executeBindings
        // first runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long prevFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            prevFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UsageViewModel viewModel = this.viewModel;
        String detail3Value = null;
        MutableLiveData subtitleData = null;
        boolean nextHidden;
        String detail1Value;
        boolean listEmpty;
        String titleValue;
        String detail2Value;
        String subtitleValue;

        // 0x1ff covers bits 0 to 8. Each mask below adds bits 7 and 8 (0x180) to its own LiveData
        // bit, so a new view model or a full invalidation rereads every value.
        if ((prevFlags & 0x1ffL) != 0L) {

            if ((prevFlags & 0x181L) != 0L) {
                MutableLiveData nextHiddenData = viewModel != null ? viewModel.isCurrentMonth : null;
                // Registering slot 0 again moves its observer to the current view model's
                // LiveData, or drops it when there is no view model.
                updateLiveDataRegistration(0, nextHiddenData);
                // A null value unboxes to false, so the next button stays visible until
                // isCurrentMonth holds true.
                nextHidden = safeUnbox(nextHiddenData != null ? (Boolean) nextHiddenData.getValue() : null);
            } else {
                nextHidden = false;
            }

            if ((prevFlags & 0x182L) != 0L) {
                MutableLiveData detail1Data = viewModel != null ? viewModel.detailA : null;
                updateLiveDataRegistration(1, detail1Data);
                detail1Value = detail1Data != null ? (String) detail1Data.getValue() : null;
            } else {
                detail1Value = null;
            }

            if ((prevFlags & 0x184L) != 0L) {
                subtitleData = viewModel != null ? viewModel.searchQuery : null;
                updateLiveDataRegistration(2, subtitleData);
                subtitleValue = subtitleData != null ? (String) subtitleData.getValue() : null;
            } else {
                subtitleData = null;
                subtitleValue = null;
            }

            // 0x18c is bits 2, 3, 7 and 8. The list's emptiness is recomputed when either the
            // query or the list changes, because subtitle visibility depends on both.
            long listFlags = prevFlags & 0x18cL;
            if (listFlags != 0L) {
                MutableLiveData itemsData = viewModel != null ? viewModel.usageSummary : null;
                updateLiveDataRegistration(3, itemsData);
                List items = itemsData != null ? (List) itemsData.getValue() : null;
                // A null list counts as empty, the same as size 0.
                listEmpty = (items != null ? items.size() : 0) == 0;
                // the subtitle's emptiness only matters for an empty list
                if (listEmpty) {
                    // Bit 10 makes the later step evaluate the query text. Bit 9 records a
                    // non-empty list, for which the subtitle stays hidden.
                    prevFlags |= 0x400L;
                } else {
                    prevFlags |= 0x200L;
                }
            } else {
                listEmpty = false;
            }

            if ((prevFlags & 0x190L) != 0L) {
                MutableLiveData titleData = viewModel != null ? viewModel.monthLabel : null;
                updateLiveDataRegistration(4, titleData);
                titleValue = titleData != null ? (String) titleData.getValue() : null;
            } else {
                titleValue = null;
            }

            if ((prevFlags & 0x1a0L) != 0L) {
                MutableLiveData detail2Data = viewModel != null ? viewModel.detailB : null;
                updateLiveDataRegistration(5, detail2Data);
                detail2Value = detail2Data != null ? (String) detail2Data.getValue() : null;
            } else {
                detail2Value = null;
            }

            if ((prevFlags & 0x1c0L) != 0L) {
                MutableLiveData detail3Data = viewModel != null ? viewModel.detailC : null;
                updateLiveDataRegistration(6, detail3Data);
                if (detail3Data != null) {
                    detail3Value = (String) detail3Data.getValue();
                }
            }

        } else {
            detail2Value = null;
            detail1Value = null;
            detail3Value = null;
            titleValue = null;
            subtitleValue = null;
            nextHidden = false;
            listEmpty = false;
        }

        boolean subtitleVisible;
        // Runs only for an empty list. It reads searchQuery (slot 2) again, because the earlier
        // read happened only when bit 2, 7 or 8 was set. The subtitle then shows unless the query
        // is an empty string, and a null query counts as not empty.
        if ((prevFlags & 0x400L) != 0L) {
            if (viewModel != null) {
                subtitleData = viewModel.searchQuery;
            }
            updateLiveDataRegistration(2, subtitleData);
            if (subtitleData != null) {
                subtitleValue = (String) subtitleData.getValue();
            }
            subtitleVisible = !(subtitleValue != null ? subtitleValue.isEmpty() : false);
        } else {
            subtitleVisible = false;
        }

        long listFlags = prevFlags & 0x18cL;
        // Example: with 3 items and query "abc", bit 9 is set, subtitleVisible stays false, and
        // both subtitle views are hidden. With an empty list and query "abc", bit 10 is set and
        // both views are shown.
        if (listFlags == 0L || !listEmpty) {
            subtitleVisible = false;
        }
        // The listeners are attached only on a full invalidation (bit 8), that is, once after
        // construction. Setting a new view model does not attach them again.
        if ((prevFlags & 0x100L) != 0L) {
            this.previousMonthButton.setOnClickListener(mCallback2);
            this.nextMonthButton.setOnClickListener(mCallback3);
        }
        if ((prevFlags & 0x181L) != 0L) {
            View nextMonthButton = this.nextMonthButton;
            // INVISIBLE rather than GONE keeps the button's space in the layout while the current
            // month hides it.
            nextMonthButton.setVisibility(nextHidden ? View.INVISIBLE : View.VISIBLE);
        }
        if (listFlags != 0L) {
            // Visibility is written whenever a list-related bit changed, even when the result is
            // hidden, so a stale shown state is cleared.
            AppUtils.setVisible(this.subtitleIcon, subtitleVisible);
            AppUtils.setVisible(this.subtitleText, subtitleVisible);
        }
        if ((prevFlags & 0x190L) != 0L) {
            TextBindingAdapter.setText(this.monthText, titleValue);
        }
        if ((prevFlags & 0x184L) != 0L) {
            TextBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
        if ((prevFlags & 0x1a0L) != 0L) {
            TextBindingAdapter.setText(this.detailBText, detail2Value);
        }
        if ((prevFlags & 0x182L) != 0L) {
            TextBindingAdapter.setText(this.detailAText, detail1Value);
        }
        if ((prevFlags & 0x1c0L) != 0L) {
            TextBindingAdapter.setText(this.detailCText, detail3Value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The assignment replaces the bits rather than OR-ing them in, since bit 8 alone
            // already selects every branch of executeBindings: each mask includes it.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int index, BaseViewModel arg) {
        // Variable id 8 is the view model. Setting it sets bit 7, so on the next bind every
        // LiveData slot is registered against the new instance.
        if (index == 8) {
            viewModel = (UsageViewModel) arg;
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int index, int type, Object observable) {
        // index is the slot passed to updateLiveDataRegistration, and type 0 is a plain value
        // change. Slot n sets bit 1 << n: for example, slot 3 (usageSummary) sets 8, which the
        // list mask 0x18c picks up. Returning true requests a rebind.
        switch (index) {
            case 0:
                if (type == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (type == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (type == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (type == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (type == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (type == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (type == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void handleClick(int v) {
        UsageViewModel vm;
        switch (v) {
            case 1:
            case 2:
                if ((vm = this.viewModel) != null) {
                    // Id 1 (previous) moves the month back by one and id 2 (next) moves it forward
                    // by one. Nothing happens before a view model is set.
                    vm.shiftMonth(v == 1 ? -1 : 1);
                }
        }
    }
}
