/*
 * Binds a list item layout with title, subtitle, icon and count views but no variables. No data is
 * observed or applied. The dirty flag only records that invalidateAll asked for a rebind, until
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenberix.android.privorio.base.BaseViewModel;

public final class ItemBinding extends ItemBindingBase {

	public static final SparseIntArray sViewsWithIds;

	public long mDirtyFlags;

	static {
		// Six view ids map to slots 1 to 6. Nothing in this class reads them.
		final SparseIntArray ids = new SparseIntArray();
		sViewsWithIds = ids;
		ids.put(2131231009, 1);
		sViewsWithIds.put(2131231327, 2);
		sViewsWithIds.put(2131231348, 3);
		sViewsWithIds.put(2131230830, 4);
		sViewsWithIds.put(2131230911, 5);
		sViewsWithIds.put(2131230841, 6);
	}

	public ItemBinding(final DataBindingComponent component, final View root, final TextView title, final TextView subtitle, final ImageView icon, final TextView count, final TextView extra) {
		// All five views go to the base constructor, which decides which of them it keeps.
		super(component, root, title, subtitle, icon, count, extra);
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.mDirtyFlags = 0L;
			return;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(this.mDirtyFlags != 0L) {
				return true;
			}
		}

		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
		return false;
	}

	@Override
	public final boolean setVariable(final int variableId, final BaseViewModel model) {
		return true;
	}
}
