/*
 * Concrete binding for the contact search layout. It binds no expressions and tracks only a
 * dirty-flag word, so executeBindings just clears the flags. setVariable accepts id 8 as a
 * SearchResultContactViewModel and reports it handled; other ids are refused.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.activity.main.dial.contact.SearchResultContactViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

public final class ContactSearchBindingImpl extends ContactSearchBinding {

    /**
     * Pairs two view ids with slot indexes 1 and 2 of the binding's view array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131230800, 1);
        sViewsWithIds.put(2131231180, 2);
    }

    /**
     * Nonzero means a rebind is pending. Every read and write of it is done under this object's
     * lock.
     */
    public long dirtyFlags;

    public ContactSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, CommonCenterAppbar commonCenterAppbar, RecyclerView recyclerView) {
        super(bindingComponent, view, commonCenterAppbar, recyclerView);

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass, because the layout has no bound values to apply.
            this.dirtyFlags = 0;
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
            // Assigns 2 instead of OR-ing, so any earlier bits are replaced. requestRebind then
            // queues the pass that resets it to 0.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, BaseViewModel variable) {
        // Any other variable id returns false so the caller knows this binding did not take it.
        if (8 != variableId) {
            return false;
        }
        SearchResultContactViewModel searchResultContactViewModel = (SearchResultContactViewModel) variable;
        return true;
    }
}
