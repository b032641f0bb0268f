package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

public abstract class ContactSearchBinding extends androidx.databinding.g_2 {
    public final CommonCenterAppbar appbar;
    public final RecyclerView recyclerView;

    public ContactSearchBinding(androidx.databinding.c_2 bindingComponent, View view, CommonCenterAppbar commonCenterAppbar, RecyclerView recyclerView2) {
        super(bindingComponent, view, 0);
        this.appbar = commonCenterAppbar;
        this.recyclerView = recyclerView2;
    }
}
