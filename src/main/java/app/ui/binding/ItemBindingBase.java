package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.g_2;

public abstract class ItemBindingBase extends g_2
{
	public static final int sLayoutId;

	static {
		sLayoutId = 0;
	}

	public final TextView labelCount;
	public final TextView labelSubtitle;
	public final TextView labelTitle;
	public final ImageView iconView;

	public ItemBindingBase(final c_2 component, final View root, final TextView title, final TextView subtitle, final ImageView icon, final TextView count, final TextView extra) {
		super(component, root, 0);
		labelTitle = title;
		labelSubtitle = subtitle;
		iconView = icon;
		labelCount = count;
	}
}
