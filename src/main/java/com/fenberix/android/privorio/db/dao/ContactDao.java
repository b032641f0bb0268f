/*
 * Room access to the Contact table for listing, lookup and favorite flags, plus a sync path.
 * getContactListCompareMap returns the stored contacts keyed for lookup with inAddress cleared.
 * commitContact then inserts each entity whose inAddress is set and deletes the others, all in one
 * transaction.
 */
package com.fenberix.android.privorio.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.fenberix.android.privorio.db.entity.ContactEntity;

import java.util.HashMap;
import java.util.List;

@Dao
public abstract class ContactDao implements BaseDao<ContactEntity> {
    @Query("SELECT * FROM Contact ORDER BY userName COLLATE LOCALIZED ASC")
    public abstract List<ContactEntity> getContactList();

    @Query("SELECT * FROM Contact WHERE contactId = :contactId")
    public abstract ContactEntity searchContact(int contactId);

    /**
     * Returns at most one row; a null argument matches nothing because SQL = NULL is never true.
     */
    @Query("SELECT * FROM Contact WHERE syncPhoneNumber = :syncPhoneNumber AND nationUniqueId = :nationUniqueId LIMIT 0, 1")
    public abstract ContactEntity searchContact(String syncPhoneNumber, String nationUniqueId);

    @Query("DELETE FROM Contact")
    public abstract void deleteAll();

    /**
     * Sets isFavorite on every row to the given value.
     */
    @Query("UPDATE Contact SET isFavorite = :isFavorite")
    public abstract void clearFavorite(boolean isFavorite);

    @Query("UPDATE Contact SET isFavorite = :isFavorite WHERE contactId = :contactId AND syncPhoneNumber = :syncPhoneNumber AND nationUniqueId = :nationUniqueId")
    public abstract void updateFavorite(boolean isFavorite, int contactId, String syncPhoneNumber, String nationUniqueId);

    @Transaction
    public void commitContact(List<ContactEntity> contactList) {
        for (ContactEntity contactEntity: contactList) {
            if (contactEntity.isInAddress()) {
                // insert uses INSERT OR REPLACE, so a stored row with the same key is overwritten.
                insert(contactEntity);
            } else if (contactEntity.isInAddress() == false) {
                // 기존 주소록에 있었으나 이제는 없는 경우는 DB에서도 삭제
                delete(contactEntity);
            }
        }
    }

    public HashMap<String, ContactEntity> getContactListCompareMap(){
        HashMap<String, ContactEntity> contactCompareMap = new HashMap<String, ContactEntity>();

        for(ContactEntity contactEntity : getContactList()){
            // The previous flag survives in tempInAddress; any entity still false when handed to
            // commitContact is deleted there.
            contactEntity.setTempInAddress(contactEntity.isInAddress());
            contactEntity.setInAddress(false);
            // E.g. nation id "x", phone "5550100" and contactId 7 give the key "x@5550100@7"; a
            // repeated key keeps the later entity.
            contactCompareMap.put(contactEntity.getNationUniqueId() + "@" + contactEntity.getSyncPhoneNumber() + "@" + contactEntity.getContactId(), contactEntity);
        }

        return contactCompareMap;
    }

    public final ContactEntity getContactModel(String syncPhoneNumber, String nationUniqueId, int contactId) {
        // The contactId match wins; the phone and nation id pair is tried only when it finds
        // nothing.
        ContactEntity searchContact = searchContact(contactId);
        if (searchContact == null) {
            searchContact = searchContact(syncPhoneNumber, nationUniqueId);
            if (searchContact == null) {
                // 네이션 타입을 공백으로 다시한번 조회한다.
                searchContact = searchContact(syncPhoneNumber, "");
            }
        }

        return searchContact;
    }
}
