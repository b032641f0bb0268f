/*
 * Abstract binding holder for a layout with an app bar and a RecyclerView. The constructor keeps
 * both views as given and reports zero observable local fields to the base binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

public abstract class ContactSearchBinding extends androidx.databinding.ViewDataBinding {
    public final CommonCenterAppbar appbar;
    public final RecyclerView recyclerView;

    public ContactSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, CommonCenterAppbar commonCenterAppbar, RecyclerView recyclerView2) {
        super(bindingComponent, view, 0);
        this.appbar = commonCenterAppbar;
        this.recyclerView = recyclerView2;
    }
}
