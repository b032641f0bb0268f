/*
 * What the contact sync publishes to the call-log screens: the sync's version (it grows with every
 * sync) and the contacts keyed the way ContactEntity.Companion.getContactModel looks them up:
 * "contactId@nation@number", "nation@number" and "@number".
 */
package app.sync;

import com.fenberix.android.privorio.db.entity.ContactEntity;

import java.util.HashMap;

public final class ContactSyncResult {
    public final int version;

    public final HashMap<String, ContactEntity> contacts;

    public ContactSyncResult(int version, HashMap<String, ContactEntity> contacts) {
        this.version = version;
        this.contacts = contacts;
    }
}
