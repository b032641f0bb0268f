package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;

/** The name TermsAgreeBinding extends TermsAgreeBaseBinding (activity_terms_agree) under. */
public abstract class CheckableBindingBase extends TermsAgreeBaseBinding {

    public CheckableBindingBase(DataBindingComponent bindingComponent, View root, Button confirm, CheckBox first,
                                CheckBox second, CheckBox third) {
        super(bindingComponent, root, confirm, first, second, third);
    }
}
