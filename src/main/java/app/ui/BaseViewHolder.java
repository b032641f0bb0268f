/*
 * Declares a RecyclerView view holder that each subclass fills from one HistoryItem through bind.
 */
package app.ui;

import android.view.View;

import app.model.HistoryItem;

public abstract class BaseViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public abstract void bind(HistoryItem historyItem);

    public BaseViewHolder(View view) {
        super(view);
    }
}
