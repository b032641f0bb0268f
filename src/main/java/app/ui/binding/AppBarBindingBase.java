/*
 * Declares the toolbar and title views of the centred app bar layout and inflates that layout
 * through DataBindingUtil. The binding the library returns is cast to this base type, so a binding
 * of any other type for that layout throws ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberix.android.privorio.R;

public abstract class AppBarBindingBase extends ViewDataBinding
{
	public static final int sLayoutId;

	static {
		sLayoutId = 0;
	}

	public final Toolbar toolbar;
	public final TextView titleText;

	public AppBarBindingBase(final DataBindingComponent component, final View root, final Toolbar toolbar, final TextView titleText) {
		// Zero observed fields, which matches subclasses that register no LiveData.
		super(component, root, 0);
		this.toolbar = toolbar;
		this.titleText = titleText;
	}

	public static AppBarBindingBase inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
		return (AppBarBindingBase) DataBindingUtil.inflate(inflater, R.layout.common_center_appbarlayout, root, attachToRoot);
	}
}
