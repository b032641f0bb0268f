/*
 * Binds HistoryItem objects to the history RecyclerView rows. It passes ItemComparator.INSTANCE to
 * its base class and takes each row's view type from the item's getViewType. Every row is inflated
 * from the same layout into a RowViewHolder that keeps a reference to this adapter. countryUtil
 * and onClick must be non-null at construction. selectionMode is flipped from outside and read by
 * row listeners.
 */
package app.history.check;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.callback.ButtonCallback;
import app.country.CountryRegistry;
import app.country.ui.RowViewHolder;
import app.model.HistoryItem;
import app.ui.BaseViewHolder;
import app.ui.ItemComparator;
import app.ui.binding.CallLogItemBinding;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class CallLogAdapter extends ListAdapter implements StickyHeaderHandler {
    public final CountryRegistry countryUtil;
    public final ButtonCallback onClick;
    public final SimpleDateFormat dateFormat =
            new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    public final SimpleDateFormat timeFormat =
            new SimpleDateFormat("E HH:mm", Locale.getDefault());
    /**
     * Read by ItemLongClickListener to ignore long presses while true. It is written by
     * HistoryObserver case 0, which then calls adapter.notifyDataSetChanged().
     */
    public boolean selectionMode;

    public CallLogAdapter(
            CountryRegistry paramUtil,
            ButtonCallback onClick) {
        super(ItemComparator.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramUtil, "countryUtil");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.countryUtil = paramUtil;
        this.onClick = onClick;
    }

    @Override
    public final List getAdapterData() {
        // The list is the inherited field d.f itself, returned without making a copy here.
        List currentList = getCurrentList();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        return currentList;
    }

    @Override
    public final int getItemViewType(int index) {
        // Every element must be a HistoryItem or the cast throws. Its getViewType is what g later
        // receives as viewType.
        return ((HistoryItem) getItem(index)).getViewType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        HistoryItem item = (HistoryItem) getItem(position);
        kotlin.jvm.internal.Intrinsics.checkNotNull(item);
        baseViewHolder.bind(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflaterFrom = LayoutInflater.from(parent.getContext());
        CallLogItemBinding binding = (CallLogItemBinding) androidx.databinding.DataBindingUtil.inflate(2131427372, inflaterFrom, parent);
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        // viewType is not used here, so every row gets the same binding and holder type whatever
        // getViewType returned.
        return new RowViewHolder(this, binding);
    }
}
