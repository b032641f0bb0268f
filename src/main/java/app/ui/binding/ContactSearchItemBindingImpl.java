/*
 * Fills a contact search row from its ContactEntity. setContact or invalidateAll sets a dirty bit
 * and requests a rebind, and executeBindings later reads and clears the bits under the lock, then
 * writes the user name and the highlighted span into the two text views. No LiveData is observed,
 * so those two calls are the only triggers.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.db.entity.ContactEntity;

import adapter.TextBindingAdapter;

public final class ContactSearchItemBindingImpl extends ContactSearchItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131231016, 3);
    }

    /**
     * Bit 0 is set by setContact and bit 1 by invalidateAll. executeBindings acts when either is
     * set (mask 3).
     */
    public long dirtyFlags;

    public ContactSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, imageView, constraintLayout, textView, textView2);

    }

    @Override
    public final void executeBindings() {
        long flags;
        String userName;
        SpannableStringBuilder span;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactEntity contactEntity = this.contact;
        // With flags 1 and a null contact, both texts are set to null, clearing what an earlier
        // contact left. With flags 0, nothing is read or written.
        if ((flags & 3) == 0 || contactEntity == null) {
            userName = null;
            span = null;
        } else {
            userName = contactEntity.getUserName();
            span = contactEntity.getSpan();
        }
        if ((flags & 3) != 0) {
            TextBindingAdapter.setText(this.nameText, userName);
            TextBindingAdapter.setText(this.contactSpan, span);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        // No observable is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, BaseViewModel variable) {
        // Only variable id 2, the contact, is accepted. Any other id is reported as not handled.
        if (2 != variableId) {
            return false;
        }
        setContact((ContactEntity) (Object) variable);
        return true;
    }

    @Override
    public final void setContact(ContactEntity contactEntity) {
        this.contact = contactEntity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
