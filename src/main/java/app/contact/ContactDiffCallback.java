/*
 * Tells a list differ whether two entries are the same item and whether their contents match,
 * comparing both with equals. The kind chosen at construction selects the branch. With kind 0, two
 * contact entities count as the same item only when they are equal and also share the same
 * favorite flag, so entries that differ only in favorite status don't match here.
 */
package app.contact;

import app.model.HistoryItem;
import androidx.recyclerview.widget.DiffUtil;

import com.fenberix.android.privorio.db.entity.ContactEntity;

public final class ContactDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public ContactDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj1) {
        switch(kind) {
            case 0: // '\0'
                HistoryItem item = (HistoryItem)obj;
                HistoryItem item1 = (HistoryItem)obj1;
                return item.equals(item1);

            default:
                HistoryItem historyitem = (HistoryItem)obj;
                HistoryItem historyitem1 = (HistoryItem)obj1;
                return historyitem.equals(historyitem1);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj1) {
        switch(kind) {
            case 0: // '\0'
                HistoryItem item = (HistoryItem)obj;
                HistoryItem item1 = (HistoryItem)obj1;
                // A mixed pair or a pair without contacts falls back to equals; the favorite check
                // applies only when both sides are contact entities.
                if (!(item instanceof ContactEntity) || !(item1 instanceof ContactEntity)) {
                    return item.equals(item1);
                } else {
                    ContactEntity contactentity = (ContactEntity)item;
                    ContactEntity contactentity1 = (ContactEntity)item1;
                    return contactentity.equals(contactentity1) && contactentity.isFavorite() == contactentity1.isFavorite();
                }
            // Any kind other than 0 uses plain equals, even for contact entities.
            default:
                HistoryItem historyitem = (HistoryItem)obj;
                HistoryItem historyitem1 = (HistoryItem)obj1;
                return historyitem.equals(historyitem1);
        }
    }
}
