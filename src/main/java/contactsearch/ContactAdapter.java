/*
 * Shows history items as rows: the view type comes from each item, every holder is a RowViewHolder
 * over an inflated contact_item_2 binding, and binding hands the item at a position to the
 * holder's bind. onClick is kept on the adapter, which each RowViewHolder receives.
 */
package contactsearch;

import app.country.ui.RowViewHolder;

import app.ui.BaseViewHolder;
import app.ui.ItemComparator;

import app.ui.binding.ContactSearchItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberix.android.privorio.R;

import app.callback.ButtonCallback;

import app.model.HistoryItem;

import kotlin.jvm.internal.Intrinsics;

public final class ContactAdapter extends ListAdapter {

    public final ButtonCallback onClick;

    public ContactAdapter(ButtonCallback onClick) {
        super(ItemComparator.INSTANCE);
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = onClick;
    }

    @Override
    public final int getItemViewType(int position) {
        // The type is read from the item, so every position must hold a HistoryItem or the cast
        // fails.
        HistoryItem item = (HistoryItem) getItem(position);
        return item.getViewType();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        HistoryItem item = (HistoryItem) getItem(position);
        Intrinsics.checkNotNull(item);
        baseViewHolder.bind(item);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is not consulted: every type gets the same layout and holder class.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ContactSearchItemBinding binding = (ContactSearchItemBinding) androidx.databinding.DataBindingUtil.inflate(R.layout.activity_main_dial_search_result_contact_item, inflater, parent);
        Intrinsics.checkNotNull(binding);

        return new RowViewHolder(this, binding);
    }
}
