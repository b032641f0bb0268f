/*
 * Observers of the contact tab, one kind per stream: 0 the synced contacts (sections: favourites
 * first, then by initial consonant, each under a header row), 1 the search text (filters), 2 the
 * filtered list (to the adapter), 3 the permission button (asks for READ_CONTACTS), 4 the result
 * of a favourite toggle (re-sorts with the toggled contact).
 */
package app.contact;

import app.data.load.ActionResult;
import app.data.load.ResultStatus;
import app.model.HistoryItem;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.db.entity.ContactEntity;
import com.fenberix.android.privorio.ui.activity.main.contact.ContactViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.BaseContact;

public final class ContactActionHandler extends Lambda implements Function1 {
    public final ContactFragment fragment;
    public final int kind;

    public ContactActionHandler(ContactFragment fragment, int kind) {
        // The 1 is the lambda's arity, matching the single argument of Function1.invoke.
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ContactViewModel viewModel = fragment.getViewModel();
        switch (kind) {
            case 0:
                // Anything that is not a List, null included, is ignored, so the rows already
                // shown stay as they are.
                if (obj instanceof List) {
                    show(viewModel, (List<ContactEntity>) obj);
                }
                break;
            case 1:
                viewModel.filter((String) obj);
                break;
            case 2:
                // a copy: with no search text the list is allContacts itself, which show() refills
                ((ContactListAdapter) fragment.contactAdapter.getValue()).submitList(obj == null ? null : new ArrayList((List) obj));
                break;
            case 3:
                // Request code 0; the grant or denial comes back through the fragment's permission
                // result callback, not through this handler.
                fragment.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 0);
                break;
            default:
                // Every kind other than 0 to 3 lands here and expects an ActionResult; only a
                // successful result carrying a ContactEntity changes anything.
                ActionResult result = (ActionResult) obj;
                if (result.status == ResultStatus.SUCCESS && result.data instanceof ContactEntity) {
                    ContactEntity toggled = (ContactEntity) result.data;
                    ArrayList<ContactEntity> contacts = new ArrayList<>();
                    // allContacts also holds the HistoryItem header rows that show() added, so the
                    // instanceof test drops them and keeps the contacts in their current order.
                    for (BaseContact row : viewModel.allContacts) {
                        if (row instanceof ContactEntity) {
                            ContactEntity contact = (ContactEntity) row;
                            // Matching uses contact id, sync number and nation id together,
                            // because a contact with two numbers has two rows. For contact 7 with
                            // the numbers 1012345678 and 1098765432, toggling the first replaces
                            // only that row.
                            boolean same = contact.getContactId() == toggled.getContactId()
                                    && contact.getSyncPhoneNumber().equals(toggled.getSyncPhoneNumber())
                                    && contact.getNationUniqueId().equals(toggled.getNationUniqueId());
                            contacts.add(same ? toggled : contact);
                        }
                    }
                    show(viewModel, contacts);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Lists the contacts (in name order) in sections and applies the current search text.
     */
    public final void show(ContactViewModel viewModel, List<ContactEntity> contacts) {
        ArrayList<BaseContact> rows = new ArrayList<>();
        for (ContactEntity contact : contacts) {
            // The favourites pass runs first, so rows is empty only at the first favourite; the
            // header is added once, and not at all when there are no favourites.
            if (contact.isFavorite()) {
                if (rows.isEmpty()) {
                    rows.add(header(fragment.getString(R.string.contact_favorite)));
                }
                rows.add(contact);
            }
        }
        String section = null;
        for (ContactEntity contact : contacts) {
            if (!contact.isFavorite()) {
                String index = contact.getIndexChosung() == null ? "" : contact.getIndexChosung();
                // A new header starts whenever the index differs from the previous row's, so equal
                // initials must be adjacent: indexes ㄱ, ㄱ, ㄴ give two headers, while ㄱ, ㄴ, ㄱ would
                // give a second ㄱ header.
                if (!index.equals(section)) {
                    section = index;
                    rows.add(header(index.isEmpty() ? "#" : index));
                }
                rows.add(contact);
            }
        }
        // The list is refilled in place, and the filter is then run again with the current search
        // text, so the filtered list also holds the new rows.
        viewModel.allContacts.clear();
        viewModel.allContacts.addAll(rows);
        viewModel.filter((String) viewModel.syncState.getValue());
    }

    private static HistoryItem header(String title) {
        HistoryItem header = new HistoryItem();
        // View type 0 marks a header row; contact rows are the ContactEntity objects themselves.
        header.setViewType(0);
        header.setTitle(title);
        return header;
    }
}
