/*
 * Abstract base for the dial screen binding. It holds the screen's buttons, icons, number input,
 * three text views, the included search guide binding and the current DialViewModel, and the
 * subclass fills these in and binds them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenberix.android.privorio.ui.activity.main.dial.DialViewModel;
import com.fenberix.android.privorio.ui.activity.main.dial.widget.AutoFitEdittext;

public abstract class DialFragmentBinding extends ViewDataBinding {
    public final ImageButton deleteButton;
    public final ImageView leftIcon;
    public final AutoFitEdittext numberInput;
    public final ImageView callIcon;
    public final ImageView contactIcon;
    public final DialContactsBindingBase guideBinding;
    public final TextView hintView;
    public final TextView countView;
    public final TextView emptyView;
    /**
     * Set through setVariable with id 8; it is null until then.
     */
    public DialViewModel viewModel;

    public DialFragmentBinding(DataBindingComponent _bindingComponent, View _root, ImageButton deleteBtn, ImageView leftIconIv, AutoFitEdittext phoneText, ImageView callIconIv, ImageView contactIconIv, DialContactsBindingBase searchView, TextView hintTv, TextView countTv, TextView emptyTv) {
        // Declares five observed local fields, which are the ids 0 to 4 that the subclass's
        // onFieldChange handles.
        super(_bindingComponent, _root, 5);
        this.deleteButton = deleteBtn;
        this.leftIcon = leftIconIv;
        this.numberInput = phoneText;
        this.callIcon = callIconIv;
        this.contactIcon = contactIconIv;
        this.guideBinding = searchView;
        this.hintView = hintTv;
        this.countView = countTv;
        this.emptyView = emptyTv;
    }
}
