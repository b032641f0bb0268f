/*
 * Tells DiffUtil how to compare HistoryItem rows, using equals for both identity and content;
 * shared through the INSTANCE singleton.
 */
package app.ui;

import app.model.HistoryItem;

public final class ItemComparator extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    public static final ItemComparator INSTANCE = new ItemComparator();

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((HistoryItem) obj).equals(obj2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((HistoryItem) obj).equals(obj2);
    }
}
