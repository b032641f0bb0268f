/*
 * Carries one contact: phone numbers in several forms, indexChosung and fullChosung search
 * strings, address-book, favorite and update flags, and display data such as a color index and
 * highlight span. clone gives a shallow copy, so the copy shares span and other object references
 * with the original. The nested Companion resolves a contact for a number from a map. Its keys are
 * strings built from the contact id, the nation id and the number with leading zeros removed.
 */
package com.fenberix.android.privorio.db.entity;

import android.text.SpannableStringBuilder;

import java.util.HashMap;

import app.model.HistoryItem;
import kotlin.text.StringsKt;

public final class ContactEntity extends HistoryItem implements Cloneable {
    /**
     * The only instance, since the constructor is private; callers reach getContactModel through
     * ContactEntity.Companion.
     */
    public static final Companion Companion = new Companion();

    private int contactId;
    private String userName;
    private String contactPhoneNumber;  //기본전화번호
    private String syncPhoneNumber;
    private String nationUniqueId;
    private int photoId;
    private String phoneticName;
    private String displayPhoneNumber;

    private String searchFullNumber;
    private String searchNumber;

    private String indexChosung;
    private String fullChosung;

    private boolean isInAddress;
    private boolean isTempInAddress;
    private boolean isFavorite;
    private boolean isUpdate;

    private int contactVersion;
    private int displayColorIndex;
    private SpannableStringBuilder span;
    // How a dial-tab match ranked: 0 matched with the dial code, 1 only the national digits.
    private int sort;

    /**
     * Strings start empty and contactId and photoId start at -1. span stays null, and sort,
     * contactVersion and displayColorIndex start at 0.
     */
    public ContactEntity() {
        contactId = -1;
        phoneticName = "";
        displayPhoneNumber = "";

        userName = "";
        contactPhoneNumber = "";
        syncPhoneNumber = "";
        nationUniqueId = "";
        photoId = -1;

        searchFullNumber = "";
        searchNumber = "";

        indexChosung = "";
        fullChosung = "";
    }

    /**
     * Fields are copied, but span still refers to the same SpannableStringBuilder, so editing its
     * text through one copy changes the other. Because the class implements Cloneable, super.clone
     * does not throw here; the catch exists only because the exception is checked.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // rethrowUnchecked always throws. Writing throw in front lets this branch end without
            // a return value.
            throw rethrowUnchecked(e);
        }
    }

    public int getContactId() {
        return contactId;
    }


    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    public int getContactVersion() {
        return contactVersion;
    }

    public int getDisplayColorIndex() {
        return displayColorIndex;
    }

    public String getDisplayPhoneNumber() {
        return displayPhoneNumber;
    }

    public String getFullChosung() {
        return fullChosung;
    }

    public String getIndexChosung() {
        return indexChosung;
    }

    public String getNationUniqueId() {
        return nationUniqueId;
    }

    public String getPhoneticName() {
        return phoneticName;
    }

    public int getPhotoId() {
        return photoId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSearchFullNumber() {
        return searchFullNumber;
    }

    public String getSearchNumber() {
        return searchNumber;
    }

    public SpannableStringBuilder getSpan() {
        return span;
    }

    public String getSyncPhoneNumber() {
        return syncPhoneNumber;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isInAddress() {
        return isInAddress;
    }

    public boolean isTempInAddress() {
        return isTempInAddress;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    public void setContactVersion(int contactVersion) {
        this.contactVersion = contactVersion;
    }

    public void setDisplayColorIndex(int displayColorIndex) {
        this.displayColorIndex = displayColorIndex;
    }

    public void setDisplayPhoneNumber(String displayPhoneNumber) {
        this.displayPhoneNumber = displayPhoneNumber;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setFullChosung(String fullChosung) {
        this.fullChosung = fullChosung;
    }

    public void setInAddress(boolean inAddress) {
        isInAddress = inAddress;
    }

    public void setIndexChosung(String indexChosung) {
        this.indexChosung = indexChosung;
    }

    public void setNationUniqueId(String nationUniqueId) {
        this.nationUniqueId = nationUniqueId;
    }

    public void setPhoneticName(String phoneticName) {
        this.phoneticName = phoneticName;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public void setSearchFullNumber(String searchFullNumber) {
        this.searchFullNumber = searchFullNumber;
    }

    public void setSearchNumber(String searchNumber) {
        this.searchNumber = searchNumber;
    }

    public void setSpan(SpannableStringBuilder span) {
        this.span = span;
    }

    public void setSyncPhoneNumber(String syncPhoneNumber) {
        this.syncPhoneNumber = syncPhoneNumber;
    }

    public void setTempInAddress(boolean tempInAddress) {
        isTempInAddress = tempInAddress;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast check runs and the original exception
        // object propagates unchanged.
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {}

        // Looks up by "contactId@nation@number", then "nation@number", then "@number"
        public ContactEntity getContactModel(HashMap<String, ContactEntity> contactMap, String nationUniqueId, String phoneNumber, int contactId) {
            // A null number returns before any map access. A null contactMap is also allowed and
            // simply leads to null.
            if (phoneNumber == null) {
                return null;
            }

            // Strip leading zeros; a lone "0" becomes empty
            while (phoneNumber.length() > 0) {
                // Example: "0012" loses one zero per pass, to "012" and then "12". "00" becomes
                // "0", and then this single-zero case empties it.
                if (phoneNumber.length() == 1 && StringsKt.indexOf(phoneNumber, "0", 0, false) == 0) {
                    phoneNumber = "";
                    break;
                }
                if (StringsKt.indexOf(phoneNumber, "0", 0, false) != 0) {
                    break;
                }
                phoneNumber = phoneNumber.substring(1, phoneNumber.length());
            }

            ContactEntity contactModel = null;
            // Only a non-negative contactId tries the most specific key. For example, contactId 5,
            // nation "x" and number "0101" try "5@x@101", then "x@101", then "@101"; with -1 the
            // first key is skipped. A null nationUniqueId turns into the text "null" inside the
            // key.
            if (contactId >= 0 && contactMap != null) {
                contactModel = contactMap.get(contactId + "@" + nationUniqueId + "@" + phoneNumber);
            }
            if (contactModel != null) {
                return contactModel;
            }

            if (contactMap != null) {
                contactModel = contactMap.get(nationUniqueId + "@" + phoneNumber);
            }
            if (contactModel != null) {
                return contactModel;
            }

            if (contactMap != null) {
                contactModel = contactMap.get("@" + phoneNumber);
            }
            // Null when none of the keys is present, or when contactMap is null.
            return contactModel;
        }
    }
}
