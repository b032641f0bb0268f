/*
 * Turns a long press on a history row into an onItemAction call on the adapter's callback, passing
 * the view, viewHolder.getBindingAdapterPosition() and true.
 */
package app.history.check;

import android.view.View;

import app.country.ui.RowViewHolder;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final CallLogAdapter adapter;
    public final RowViewHolder viewHolder;

    public ItemLongClickListener(CallLogAdapter adapter, RowViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View v) {
        // In selection mode the press is left unconsumed and nothing is called.
        if (adapter.selectionMode) return false;
        adapter.onClick.onItemAction(v, viewHolder.getBindingAdapterPosition(), true);
        return true;
    }
}
