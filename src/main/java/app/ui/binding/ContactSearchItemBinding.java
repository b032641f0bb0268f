/*
 * Holds a contact search row's views and the ContactEntity it shows. setContact, declared abstract
 * here, is where a concrete binding stores the contact and schedules the texts to refresh.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenberix.android.privorio.db.entity.ContactEntity;

public abstract class ContactSearchItemBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView avatar;
    public final ConstraintLayout container;
    public final TextView contactSpan;
    public ContactEntity contact;
    public final TextView nameText;
    /**
     * The fifth and sixth arguments go to nameText and contactSpan, in that order, so swapping
     * them at a call site swaps the two texts.
     */
    public ContactSearchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, 0);
        this.avatar = imageView;
        this.container = constraintLayout;
        this.nameText = textView;
        this.contactSpan = textView2;
    }

    public abstract void setContact(ContactEntity contactEntity);
}
