/*
 * Holds one call-log row for display: identifiers, name, number, call time and date, a selection
 * flag and an optionally attached ContactEntity. The constructor sets the strings to empty and
 * callTime and contactId to -1. It leaves date at 0, isCheck false and contactModel null until
 * they are set.
 */
package com.fenberix.android.privorio.db.entity;

import app.model.HistoryItem;

public final class CallLogEntity extends HistoryItem {
    private String callUniqueId;
    private String name;
    private String nationUniqueId;
    private String phoneNumber;
    private boolean isCheck;

    private long callTime;
    private long date;
    private ContactEntity contactModel;
    private int contactId;

    /**
     * A contactId of -1 fails the non-negative check in ContactEntity.Companion.getContactModel,
     * which then skips the id-qualified key and looks up by nation and number only.
     */
    public CallLogEntity() {
        callUniqueId = "";
        name = "";
        nationUniqueId = "";
        phoneNumber = "";

        callTime = -1;
        contactId = -1;
    }

    public long getCallTime() {
        return callTime;
    }

    public String getCallUniqueId() {
        return callUniqueId;
    }

    public int getContactId() {
        return contactId;
    }

    public ContactEntity getContactModel() {
        return contactModel;
    }

    public long getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getNationUniqueId() {
        return nationUniqueId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public void setCallUniqueId(String callUniqueId) {
        this.callUniqueId = callUniqueId;
    }
    
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    /**
     * Stores the reference as given, so later changes to that ContactEntity show through this
     * entry.
     */
    public void setContactModel(ContactEntity contactModel) {
        this.contactModel = contactModel;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationUniqueId(String nationUniqueId) {
        this.nationUniqueId = nationUniqueId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
