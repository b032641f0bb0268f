/*
 * Shows history items as rows: the view type comes from each item, every holder is a RowViewHolder
 * over an inflated contact_item_2 binding, and binding hands the item at a position to the
 * holder's bind. onClick is kept on the adapter, which each RowViewHolder receives.
 */
package contactsearch;

import app.country.ui.RowViewHolder;

import app.ui.BaseViewHolder;
import app.ui.ItemComparator;

import app.ui.binding.ContactItemBinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.scroll.ItemListAdapter;
import app.ui.scroll.ItemViewHolder;

import com.fenberix.android.privorio.R;

import contacts.ContactListener;

import app.model.HistoryItem;

import runtime.Intrinsics;

public final class ContactAdapter extends ItemListAdapter {

    public final ContactListener onClick;

    public ContactAdapter(ContactListener onClick) {
        super(ItemComparator.INSTANCE);
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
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
    public final void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        HistoryItem item = (HistoryItem) getItem(position);
        Intrinsics.checkNotNull(item);
        baseViewHolder.bind(item);
    }

    @NonNull
    @Override
    public final ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // viewType is not consulted: every type gets the same layout and holder class.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ContactItemBinding2 binding = (ContactItemBinding2) androidx.databinding.d_2.a(R.layout.contact_item_2, inflater, parent);
        Intrinsics.checkNotNull(binding);

        return new RowViewHolder(this, binding);
    }
}
