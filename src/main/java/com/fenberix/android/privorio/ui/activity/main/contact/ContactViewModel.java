/*
 * Lists the device's contacts, filters them by a search query and tracks the contacts permission
 * across resumes. The contact list comes from `ContactSync.contactList` through a mediator.
 * `filter` publishes either the full `allContacts` list or a filtered `searchResults` list into
 * `filteredContacts`. `onResume` re-checks `READ_CONTACTS`, starts a sync when the permission has
 * just been granted, and clears the filtered list when it is missing.
 */
package com.fenberix.android.privorio.ui.activity.main.contact;

import androidx.core.content.ContextCompat;

import event.SingleLiveEvent;

import app.contact.ContactSync;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.db.AppDatabase;
import com.fenberix.android.privorio.db.entity.ContactEntity;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;



import model.BaseContact;

public final class ContactViewModel
extends BaseViewModel {
    public final AppApplication app;
    public final AppDatabase database;
    public final ContactSync contactSync;
    public final MutableLiveData contacts;
    public final ArrayList<BaseContact> allContacts;
    public final ArrayList<BaseContact> searchResults;
    public final MutableLiveData filteredContacts;
    public final MutableLiveData syncState;
    public final MutableLiveData hasPermission;
    public final SingleLiveEvent lock;
    /** The names ContactActivityBinding reads syncState (the search text), hasPermission and lock by. */
    public final MutableLiveData syncFailed;
    public final MutableLiveData permission;
    public final SingleLiveEvent buttonClickEvent;

    public ContactViewModel(AppApplication app, ContactSync contactSync, AppDatabase appDatabase) {
        super();
        Intrinsics.checkNotNullParameter(app, "context");
        Intrinsics.checkNotNullParameter(contactSync, "contactSync");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        this.app = app;
        this.contactSync = contactSync;
        this.database = appDatabase;
        // Mediator that mirrors `contactSync.contactList`, unwrapping each `ContactSearchResult`
        // to its `contacts` field before republishing it.
        this.contacts = new androidx.lifecycle.MediatorLiveData();
        ((androidx.lifecycle.MediatorLiveData) this.contacts).addSource(contactSync.contactList, result -> this.contacts.setValue(((contact.ContactSearchResult) result).contacts));
        this.allContacts = new ArrayList();
        this.searchResults = new ArrayList();
        this.filteredContacts = new MutableLiveData();
        this.syncState = new MutableLiveData();
        this.hasPermission = new MutableLiveData(Boolean.FALSE);
        this.lock = new SingleLiveEvent(0);
        // The permission starts as FALSE and is replaced here with the real check (0 is
        // `PERMISSION_GRANTED`), so `onResume` compares against the true state at creation.
        this.hasPermission.setValue(ContextCompat.checkSelfPermission(app, "android.permission.READ_CONTACTS") == 0);
        // These are the same LiveData and event instances, not copies, so a value set through
        // either name is seen by observers of both.
        this.syncFailed = this.syncState;
        this.permission = this.hasPermission;
        this.buttonClickEvent = this.lock;

    }

    /**
     * A null or empty query publishes `allContacts` itself; any other query publishes the reused
     * `searchResults` list, so observers may receive the same list instance with new contents.
     */
    public final void filter(String query) {
        MutableLiveData liveDataContacts = this.filteredContacts;
        ArrayList<BaseContact> list = this.allContacts;
        if (query != null && query.length() != 0) {
            // Matching is a lowercase substring test in the default locale: query "Kim" becomes
            // "kim" and matches a user name of "Kimberly".
            query = query.toLowerCase(Locale.getDefault());
            this.searchResults.clear();
            ArrayList<BaseContact> result = new ArrayList<>();
            for (BaseContact baseContact : list) {
                // Only `ContactEntity` rows with view type 1 can match; every other row is left
                // out of the filtered result.
                if (baseContact instanceof ContactEntity && baseContact.getViewType() == 1) {
                    ContactEntity entity = (ContactEntity) baseContact;
                    String phoneNumber = entity.getContactPhoneNumber();
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String lowerPhoneNumber = phoneNumber.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerPhoneNumber, "this as java.lang.String).toLowerCase(locale)");
                    // The phone number is compared as stored, so "010" matches "010-1234-5678",
                    // but "0101234" does not because the dashes stay in.
                    boolean matches = lowerPhoneNumber.indexOf(query) > -1;
                    if (!matches) {
                        // Fields are tried in order (phone number, then full chosung, then user
                        // name), and the first hit decides the match.
                        String chosung = entity.getFullChosung();
                        Locale locale2 = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                        String lowerChosung = chosung.toLowerCase(locale2);
                        Intrinsics.checkNotNullExpressionValue(lowerChosung, "this as java.lang.String).toLowerCase(locale)");
                        if (lowerChosung.indexOf(query) > -1) {
                            matches = true;
                        } else {
                            String userName = entity.getUserName();
                            Locale locale3 = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale3, "getDefault(...)");
                            String lowerUserName = userName.toLowerCase(locale3);
                            Intrinsics.checkNotNullExpressionValue(lowerUserName, "this as java.lang.String).toLowerCase(locale)");
                            matches = lowerUserName.indexOf(query) > -1;
                        }
                    }
                    if (!matches) continue;
                    result.add(baseContact);
                }
            }
            // The matches are collected into a temporary list first and then copied into the
            // cleared `searchResults`.
            this.searchResults.addAll(result);
            list = this.searchResults;
        }
        liveDataContacts.setValue(list);
    }

    /**
     * Runs on each resume of an observing lifecycle owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        Boolean currentPermission = (Boolean) this.hasPermission.getValue();
        AppApplication context = this.app;
        Intrinsics.checkNotNullParameter(context, "context");
        boolean permission = ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == 0;
        this.hasPermission.setValue(permission);
        if (permission) {
            // Sync runs only on a false-to-true change (or a null previous value), so it does not
            // re-run on every resume while the permission stays granted.
            if (!Intrinsics.areEqual(currentPermission, permission)) {
                this.contactSync.sync();
            }
        } else {
            // Without the permission, an empty list is shown, whatever the current query.
            this.filteredContacts.setValue(Collections.emptyList());
        }
    }
}
