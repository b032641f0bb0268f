/*
 * Binds the history tab's views to a HistoryViewModel. Its three LiveData fields (callLogList,
 * selectionMode, selectedCount) are observed in local slots 0 to 2, and a change in slot n sets
 * dirty bit 1 << n. Bit 0x8 marks a new view model and bit 0x10 a full invalidation.
 * executeBindings takes and clears the flags, then re-reads and applies only the values whose own
 * bit or one of the two shared bits is set. setVariable with id 8 is how the view model arrives.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.activity.main.history.HistoryViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

import java.util.List;

import adapter.TextBindingAdapter;
import app.util.AppUtils;

/**
 * activity_main_history, the history tab: the empty text shows while the call log is empty, the
 * selection views (1 to 4) while the list is in selection mode, with the selected count as name.
 */
public final class HistoryBinding extends app.ui.binding.HistoryBinding {
    /**
     * Only the appbar and the list are found by id, into slots 6 and 7. The tagged views fill
     * slots 0 to 5 and have their tags cleared in the constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.appbar, 6);
        viewsWithIds.put(R.id.recycler_view, 7);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces this with 0x10.
     */
    public long dirtyFlags = -1L;

    public HistoryBinding(View root) {
        // Eight slots: the root layout in slot 0, the tagged views in 1 to 5, and the two
        // id-mapped views in 6 and 7.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 8, null, viewsWithIds));
    }

    private HistoryBinding(View root, Object[] bindings) {
        super(null, root, (CommonCenterAppbar) bindings[6], (TextView) bindings[4], (TextView) bindings[2],
                (ImageView) bindings[1], (ImageView) bindings[3], (RecyclerView) bindings[7], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding tags are cleared once the views are mapped, and setRootTag then ties the
        // root view to this binding.
        this.iconLeft.setTag(null);
        this.nameText.setTag(null);
        this.iconRight.setTag(null);
        this.dateText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every value is read once the view model is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        HistoryViewModel viewModel = this.viewModel;
        boolean empty = false;
        boolean selecting = false;
        String selectedCount = null;
        // 0x19 is bit 0 (list changed), bit 3 (new view model) and bit 4 (full invalidation).
        // Example: a selection-mode change alone gives flags 0x2, which misses this mask and 0x1c,
        // so only the selection block runs.
        if ((flags & 0x19L) != 0) {
            MutableLiveData callLogList = viewModel != null ? viewModel.callLogList : null;
            // Re-points slot 0's observer at the current view model's list, or drops it when there
            // is no view model.
            updateLiveDataRegistration(0, callLogList);
            List list = callLogList != null ? (List) callLogList.getValue() : null;
            // A missing list (no view model, or no value yet) counts as not empty, so the empty
            // text stays hidden until an empty list is actually loaded.
            empty = list != null && list.isEmpty();
        }
        if ((flags & 0x1aL) != 0) {
            MutableLiveData selectionMode = viewModel != null ? viewModel.selectionMode : null;
            updateLiveDataRegistration(1, selectionMode);
            // safeUnbox turns a null value into false, so the selection views are hidden until the
            // mode is set.
            selecting = safeUnbox(selectionMode != null ? (Boolean) selectionMode.getValue() : null);
        }
        if ((flags & 0x1cL) != 0) {
            MutableLiveData count = viewModel != null ? viewModel.selectedCount : null;
            updateLiveDataRegistration(2, count);
            selectedCount = count != null ? (String) count.getValue() : null;
        }
        // The views are updated after all reads, using the same masks, so each view changes only
        // when its value was re-read.
        if ((flags & 0x19L) != 0) {
            AppUtils.setVisible(this.emptyText, empty);
        }
        if ((flags & 0x1aL) != 0) {
            AppUtils.setVisible(this.iconLeft, selecting);
            AppUtils.setVisible(this.nameText, selecting);
            AppUtils.setVisible(this.iconRight, selecting);
            AppUtils.setVisible(this.dateText, selecting);
        }
        if ((flags & 0x1cL) != 0) {
            // The selected count is shown in the name text while the selection views are visible.
            TextBindingAdapter.setText(this.nameText, selectedCount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x10 rather than adding it. Because 0x10 lies in all three masks, the
            // next pass re-reads every value anyway.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only whole-value changes (fieldId 0) in slots 0 to 2 count. Example: slot 2 sets 0x4,
        // which matches only the 0x1c mask, so only the name text is refreshed.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, BaseViewModel value) {
        // 8 is the view-model variable id that the activities' getVariableId returns. Any other id
        // is refused.
        if (variableId != 8) {
            return false;
        }
        this.viewModel = (HistoryViewModel) value;
        synchronized (this) {
            // 0x8 falls in all three masks, so a new view model re-registers and re-reads all
            // three LiveData fields.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}
