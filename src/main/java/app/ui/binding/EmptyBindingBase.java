package app.ui.binding;

import android.view.View;

import androidx.databinding.g_2;

public abstract class EmptyBindingBase extends g_2
{
	public EmptyBindingBase(Object component, View root, int fieldCount) {
		super(component, root, fieldCount);
	}
}
