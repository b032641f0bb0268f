/*
 * Abstract data-binding holder for one contact row. It keeps the row's call button, avatar, layout
 * and name and phone text views, plus the contact being shown. Subclasses decide how setContact
 * pushes that contact into the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenberix.android.privorio.db.entity.ContactEntity;

/**
 * 联系人信息
 */
public abstract class ContactItemBinding extends ViewDataBinding  {

    // Views:
    public final ImageButton callButton;
    public final ImageView avatarView;
    public final ConstraintLayout rootLayout;
    public final TextView nameView;
    public final TextView phoneView;
    public ContactEntity contact;
    // variables:
    // init
    public ContactItemBinding(DataBindingComponent bindingComponent, View root, ImageButton call, ImageView contactAvatar, ConstraintLayout info, TextView name, TextView phone) {
        // The zero tells ViewDataBinding to observe no local fields, so view updates come only
        // from explicit setter and invalidate calls.
        super(bindingComponent, root, 0);
        this.callButton = call;
        this.avatarView = contactAvatar;
        this.rootLayout = info;
        this.nameView = name;
        this.phoneView = phone;
    }
    //setContact(Contact)
    public abstract void setContact(ContactEntity Contact);

}
