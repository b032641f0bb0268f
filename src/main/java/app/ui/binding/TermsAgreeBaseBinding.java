/*
 * Abstract data-binding base for a terms agreement screen. It keeps the TermsAgreeViewModel
 * variable plus the confirm button and three checkboxes handed in by a subclass, which does the
 * actual binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenberix.android.privorio.ui.activity.terms.TermsAgreeViewModel;

public abstract class TermsAgreeBaseBinding extends ViewDataBinding {

    public TermsAgreeViewModel viewModel;
    public final Button confirmButton;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final CheckBox thirdCheckBox;

    public TermsAgreeBaseBinding(DataBindingComponent bindingComponent,
                                 View root,
                                 Button confirm,
                                 CheckBox first,
                                 CheckBox second,
                                 CheckBox third) {
        // The 2 tells ViewDataBinding to reserve two local observable field slots for the subclass
        // to track.
        super(bindingComponent, root, 2);
        this.confirmButton = confirm;
        this.firstCheckBox = first;
        this.secondCheckBox = second;
        this.thirdCheckBox = third;
    }

}
