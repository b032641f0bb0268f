/*
 * Passes the component, root view and observed-field count straight to ViewDataBinding and adds no
 * views of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding
{
	public EmptyBindingBase(Object component, View root, int fieldCount) {
		super(component, root, fieldCount);
	}
}
