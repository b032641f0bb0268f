/*
 * Holds the views of the country screen and the current CountryViewModel that the concrete binding
 * shares. The subclass writes countryViewModel in setVariable and reads it in executeBindings and
 * clearSearch. The view fields are fixed at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberix.android.privorio.ui.activity.country.CountryViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;
import com.fenberix.android.privorio.ui.widget.SearchView;

public abstract class CountryBindingBase extends ViewDataBinding
{

	public final CommonCenterAppbar appBar;
	public final ImageView closeIcon;
	/**
	 * Null until setVariable stores a model. Each reader in the subclass checks for null first.
	 */
	public CountryViewModel countryViewModel;
	public final RecyclerView recyclerView;
	public final SearchView searchView;
	public final TextView emptyText;

	public CountryBindingBase(final DataBindingComponent component, final View root, final CommonCenterAppbar appBar, final ImageView closeIcon, final RecyclerView recyclerView, final SearchView searchView, final TextView emptyText) {
		// Two observed fields, matching LiveData slots 0 and 1 in the subclass.
		super(component, root, 2);
		this.appBar = appBar;
		this.closeIcon = closeIcon;
		this.recyclerView = recyclerView;
		this.searchView = searchView;
		this.emptyText = emptyText;
	}
}
