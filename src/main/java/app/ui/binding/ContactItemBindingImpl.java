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

public final class ContactItemBindingImpl extends ContactItemBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131231016, 3);
    }

    public long dirtyFlags;

    public ContactItemBindingImpl(androidx.databinding.c_2 bindingComponent, View view, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, imageView, constraintLayout, textView, textView2);

    }

    @Override
    public final void I() {
        long j;
        String str;
        SpannableStringBuilder spannableStringBuilder;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactEntity contactEntity = this.contact;
        if ((j & 3) == 0 || contactEntity == null) {
            str = null;
            spannableStringBuilder = null;
        } else {
            str = contactEntity.getUserName();
            spannableStringBuilder = contactEntity.getSpan();
        }
        if ((j & 3) != 0) {
            TextBindingAdapter.setText(this.nameText, str);
            TextBindingAdapter.setText(this.contactSpan, spannableStringBuilder);
        }
    }

    @Override
    public final boolean L() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void M() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        R();
    }

    @Override
    public final boolean P(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean V(int i, BaseViewModel baseViewModel) {
        if (2 != i) {
            return false;
        }
        setContact((ContactEntity) (Object) baseViewModel);
        return true;
    }

    @Override
    public final void setContact(ContactEntity contactEntity) {
        this.contact = contactEntity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        A(2);
        R();
    }

    /** The mapper's name of the view id table. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
    public final TextView firstText = nameText;
    public final TextView secondText = contactSpan;
}
