/*
 * Orders the dial tab's contact matches (kind 2): matches that include the dial code (sort 0)
 * before those on the national digits only (sort 1), then by name.
 */
package country;

import com.fenberix.android.privorio.db.entity.ContactEntity;

import java.util.Comparator;

public final class ContactComparator implements Comparator<ContactEntity> {
    public final int kind;

    public ContactComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(ContactEntity first, ContactEntity second) {
        int bySort = Integer.compare(first.getSort(), second.getSort());
        return bySort != 0 ? bySort : first.getUserName().compareTo(second.getUserName());
    }
}
