/*
 * Abstract binding for a search EditText with a clear ImageButton. Subclasses bind the text held
 * in a MutableLiveData given through setSearchText and kept in textLiveData. The constructor
 * reports one observable local field to the base binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

public abstract class SearchInputBinding extends androidx.databinding.ViewDataBinding {
    public static final int boundVersion = 0;
    public final ImageButton clearButton;
    public final EditText searchInput;
    public androidx.lifecycle.MutableLiveData textLiveData;

    public abstract void setSearchText(androidx.lifecycle.MutableLiveData liveData);

    public SearchInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ImageButton imageButton, EditText editText) {
        super(bindingComponent, view, 1);
        this.clearButton = imageButton;
        this.searchInput = editText;
    }
}
