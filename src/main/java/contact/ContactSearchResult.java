/*
 * What the contact sync publishes to the contact and dial screens: the sync's version and the
 * stored contacts in name order.
 */
package contact;

import com.fenberix.android.privorio.db.entity.ContactEntity;

import java.util.List;

public final class ContactSearchResult {
    public final int version;

    public final List<ContactEntity> contacts;

    public ContactSearchResult(int version, List<ContactEntity> contacts) {
        this.version = version;
        this.contacts = contacts;
    }
}
