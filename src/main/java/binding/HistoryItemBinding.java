/*
 * Holds a call-log row's views, which the caller passes in, and keeps the row container as its own
 * field. Nothing is bound: the dirty flag only records that invalidateAll asked for a rebind,
 * until executeBindings clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.base.BaseViewModel;

import app.ui.binding.CallLogItemBinding;

/**
 * activity_main_history_item: the row root and six views found by id (flag, check, date, time,
 * name, number); built by the mapper.
 */
public final class HistoryItemBinding extends CallLogItemBinding {
    /**
     * Ids of the six row views and the slots 1 to 6 they take when the row layout is mapped.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.history_flag, 1);
        viewsWithIds.put(R.id.history_check, 2);
        viewsWithIds.put(R.id.history_date, 3);
        viewsWithIds.put(R.id.history_time, 4);
        viewsWithIds.put(R.id.history_name, 5);
        viewsWithIds.put(R.id.history_number, 6);
    }

    /**
     * The same container is also passed to the superclass. It is kept here as a final field of
     * this class as well.
     */
    public final ConstraintLayout container;
    /**
     * Zero until invalidateAll sets it to 1; hasPendingBindings reports it.
     */
    public long dirtyFlags;

    public HistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView icon, ImageView checkIcon,
                              ConstraintLayout container, TextView nameText, TextView numberText, TextView dateText,
                              TextView timeText) {
        // Every row view goes to the superclass constructor in the order it expects.
        super(bindingComponent, root, icon, checkIcon, container, nameText, numberText, dateText, timeText);
        this.container = container;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass binds nothing and only clears the pending flag.
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No data is observed, so no change ever marks the row dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, BaseViewModel value) {
        // Any variable is accepted and dropped, so the row never rebinds because of one.
        return true;
    }
}
