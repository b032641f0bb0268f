/*
 * Keeps the item's title, subtitle, count and icon views as public final fields. sLayoutId is
 * fixed at 0, and the base is told there are no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding
{
	public static final int sLayoutId;

	static {
		sLayoutId = 0;
	}

	public final TextView labelCount;
	public final TextView labelSubtitle;
	public final TextView labelTitle;
	public final ImageView iconView;

	public ItemBindingBase(final DataBindingComponent component, final View root, final TextView title, final TextView subtitle, final ImageView icon, final TextView count, final TextView extra) {
		// Zero observed fields, matching a subclass that registers no LiveData.
		super(component, root, 0);
		labelTitle = title;
		labelSubtitle = subtitle;
		iconView = icon;
		labelCount = count;
	}
}
