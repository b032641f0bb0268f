/*
 * Declares the binding of the dial pad's three contact suggestions. It holds three row layouts,
 * three name texts and three further texts, slotA to slotC, all fixed at construction. It also
 * holds a DialViewModel variable, which setViewModel, left to a concrete binding, stores before
 * rebinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenberix.android.privorio.ui.activity.main.dial.DialViewModel;

/**
 * The binding of activity_main_dial_search, the three contact suggestions under the dial pad
 * (included in activity_main_dial): a row, a name and a number for each, and the dial view model.
 */
public abstract class DialContactsBindingBase extends ViewDataBinding {
    public final ConstraintLayout contactRow1;
    public final ConstraintLayout contactRow2;
    public final ConstraintLayout contactRow3;
    public final TextView name1;
    public final TextView name2;
    public final TextView name3;
    public final TextView slotA;
    public final TextView slotB;
    public final TextView slotC;
    /**
     * Stays null until setViewModel runs.
     */
    public DialViewModel viewModel;

    public DialContactsBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout contactRow1,
                                   ConstraintLayout contactRow2, ConstraintLayout contactRow3, TextView name1,
                                   TextView name2, TextView name3, TextView slotA, TextView slotB, TextView slotC) {
        // 4 is the number of observable slots the base class reserves. Up to four LiveData or
        // observable fields can then be watched, and a change in any of them marks this binding
        // dirty.
        super(bindingComponent, root, 4);
        this.contactRow1 = contactRow1;
        this.contactRow2 = contactRow2;
        this.contactRow3 = contactRow3;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.slotA = slotA;
        this.slotB = slotB;
        this.slotC = slotC;
    }

    public abstract void setViewModel(DialViewModel viewModel);
}
