/*
 * Abstract data-binding base for the version screen. It holds the VersionViewModel variable and
 * the app bar, button and two text views handed in by a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenberix.android.privorio.ui.activity.setting.version.VersionViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

public abstract class VersionBaseBinding extends ViewDataBinding {


    public VersionViewModel viewModel;
    public final CommonCenterAppbar appbar;
    public final Button button;
    public final TextView titleText;
    public final TextView subtitleText;


    public VersionBaseBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final CommonCenterAppbar appbar,
            final Button verifyButton,
            final TextView titleText,
            final TextView subtitleText) {
        // No observable fields are registered, so rebinding depends on the subclass marking itself
        // dirty.
        super(bindingComponent, root, 0);
        this.appbar = appbar;
        // The field named button stores the verifyButton argument.
        this.button = verifyButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
