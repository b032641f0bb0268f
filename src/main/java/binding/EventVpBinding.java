/*
 * A binding that binds no data: it holds the two guidelines its caller passes in and a dirty flag
 * that only records a requested rebind. invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.base.BaseViewModel;

import app.ui.binding.GuidelineBaseBinding;

/**
 * activity_event_vp (no screen inflates it): two guidelines bound by tag, the refresh layout and
 * its list found by id; no variables. Built by the mapper.
 */
public final class EventVpBinding extends GuidelineBaseBinding {
    /**
     * Id-to-slot table used when the layout's views are mapped: the refresh layout goes to slot 3
     * and its list to slot 4.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.event_refresh, 3);
        viewsWithIds.put(R.id.event_list, 4);
    }

    public final Guideline firstGuideline;
    public final Guideline secondGuideline;
    /**
     * Nonzero means a rebind is pending. Only invalidateAll sets it, to 1, and executeBindings
     * resets it to 0.
     */
    public long dirtyFlags;

    public EventVpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Guideline firstGuideline,
                          Guideline secondGuideline) {
        super(bindingComponent, root, firstGuideline, secondGuideline);
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
    }

    @Override
    public void executeBindings() {
        // The flag is read and written only under this binding's monitor, so it stays consistent
        // with hasPendingBindings and invalidateAll.
        synchronized (this) {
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
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, BaseViewModel value) {
        // Any id and value are accepted and discarded, so setting a variable always reports
        // success and never schedules a rebind.
        return true;
    }
}
