package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.c_2;
import androidx.databinding.d_2;
import androidx.databinding.g_2;

import com.fenberix.android.privorio.R;

public abstract class AppBarBindingBase extends g_2
{
	public static final int sLayoutId;

	static {
		sLayoutId = 0;
	}

	public final Toolbar toolbar;
	public final TextView titleText;

	public AppBarBindingBase(final c_2 component, final View root, final Toolbar toolbar, final TextView titleText) {
		super(component, root, 0);
		this.toolbar = toolbar;
		this.titleText = titleText;
	}

	public static AppBarBindingBase inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
		return (AppBarBindingBase) d_2.inflate(inflater, R.layout.common_center_appbarlayout, root, attachToRoot);
	}
}
