/*
 * Binds a contact to its row: the name, the display phone number and a call-button drawable chosen
 * by the favorite flag. setContact and invalidateAll each set a bit in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock. If either bit was set,
 * it reads the contact once and writes all three views. No observable fields are tracked, so
 * nothing else schedules a rebind.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.db.entity.ContactEntity;

import adapter.TextBindingAdapter;
import androidx.core.content.ContextCompat;

public final class ContactRowBinding extends ContactItemBinding  {
    /**
     * Bit 0x1 means the contact changed and 0x2 means a full refresh. executeBindings reads and
     * clears both under this object's lock.
     */
    public long dirtyFlags;

    // Views:
    // init
    public ContactRowBinding(DataBindingComponent bindingComponent, View root, ImageButton call, ImageView contactAvatar, ConstraintLayout info, TextView name, TextView phone) { super(bindingComponent, root, call, contactAvatar, info, name, phone); }

    //    setContact:::ContactEntity
    @Override
    public void setContact(ContactEntity Contact) {
        this.contact = Contact;
        // The lock guards dirtyFlags against executeBindings, which swaps the bits out under the
        // same monitor.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable accepts for the contact.
        notifyPropertyChanged(2);
        // This only schedules executeBindings, so several setContact calls before the next frame
        // collapse into one view update.
        super.requestRebind();
    }
    // invalidateAll
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full refresh is a superset of a contact
                // change, so the 0x1 bit is not needed.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // hasPendingBindings
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock so a bit set concurrently by setContact is not missed.
            if (dirtyFlags != 0l) {
                return true;
            }
        }
        return false;
    }
    //executeBindings
    /**
    * 根据传入值，更新视图
    */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setContact that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int callButtonJavaLangObjectNullableCallButtonCallButtonAndroidDrawableDrawableCallButtonGetContextGetDrawableCallButtonGetContextGetDrawable = 0;
        String contactUserName = null;
        String contactDisplayPhoneNumber = null;
        Drawable callButtonGetContextGetDrawable = null;
        ContactEntity contact = this.contact;
        boolean contactFavorite = false;

        // Mask 0x3 covers both the contact bit and the full-refresh bit, so either one re-reads
        // every contact field.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null contact, the texts stay null and favorite stays false, so the views
                // are cleared and the non-favorite drawable is used.
                if (contact != null) {
                    // read contact.userName
                    contactUserName = contact.getUserName();
                    // read contact.displayPhoneNumber
                    contactDisplayPhoneNumber = contact.getDisplayPhoneNumber();
                    // read contact.favorite
                    contactFavorite = contact.isFavorite();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(contactFavorite) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read contact.favorite ? favorite drawable : default drawable
                callButtonJavaLangObjectNullableCallButtonCallButtonAndroidDrawableDrawableCallButtonGetContextGetDrawableCallButtonGetContextGetDrawable = ((contactFavorite) ? (2131165615) : (2131165614));


                // Resolves the chosen drawable resource through the button's own context. Example:
                // favorite true picks the first id, and favorite false or a null contact picks the
                // second.
                callButtonGetContextGetDrawable = ContextCompat.getDrawable(callButton.getContext(), callButtonJavaLangObjectNullableCallButtonCallButtonAndroidDrawableDrawableCallButtonGetContextGetDrawableCallButtonGetContextGetDrawable);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written together, so a row never shows a name from one contact
            // with a phone from another.
            this.callButton.setImageDrawable(callButtonGetContextGetDrawable);
            TextBindingAdapter.setText(this.nameView, contactUserName);
            TextBindingAdapter.setText(this.phoneView, contactDisplayPhoneNumber);
        }
    }
    //initMap
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // Records a view id with index 4 for layout mapping; it is not bound to any variable here.
        viewIdIndex.put(R.id.contact_close, 4);
    }
    //onFieldChange
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No local fields are registered (count 0), so there is never a field change to react to.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, BaseViewModel variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // Going through Object lets a BaseViewModel reference be cast to ContactEntity, which
            // the compiler would otherwise reject as an unrelated type.
            setContact((ContactEntity) (Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
