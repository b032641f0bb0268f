package com.fenberix.android.privorio.ui.activity.main.contact;

import A4.e;

import event.SingleLiveEvent;

import app.contact.ContactSync;

import androidx.lifecycle.H_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.db.AppDatabase;
import com.fenberix.android.privorio.db.entity.ContactEntity;

import j4.q_2;

import java.util.ArrayList;
import java.util.Locale;

import u4.g_2;

import y.d_2;

import model.BaseContact;

public final class ContactViewModel
extends BaseViewModel {
    public final AppApplication app;
    public final AppDatabase database;
    public final ContactSync contactSync;
    public final H_2 contacts;
    public final ArrayList<BaseContact> allContacts;
    public final ArrayList<BaseContact> searchResults;
    public final H_2 filteredContacts;
    public final H_2 syncState;
    public final H_2 hasPermission;
    public final SingleLiveEvent lock;

    public ContactViewModel(AppApplication app, ContactSync contactSync, AppDatabase appDatabase) {
        super();
        g_2.e(app, "context");
        g_2.e(contactSync, "contactSync");
        g_2.e(appDatabase, "appDatabase");
        this.app = app;
        this.contactSync = contactSync;
        this.database = appDatabase;
        this.contacts = contactSync.contactList;
        this.allContacts = new ArrayList();
        this.searchResults = new ArrayList();
        this.filteredContacts = new H_2();
        this.syncState = new H_2();
        this.hasPermission = new H_2(Boolean.FALSE);
        this.lock = new SingleLiveEvent(0);
        this.hasPermission.k(d_2.a(app, "android.permission.READ_CONTACTS") == 0);

    }

    public final void filter(String query) {
        H_2 liveDataContacts = this.filteredContacts;
        ArrayList<BaseContact> list = this.allContacts;
        if (query != null && query.length() != 0) {
            this.searchResults.clear();
            ArrayList<BaseContact> result = new ArrayList<>();
            for (BaseContact baseContact : list) {
                if (baseContact instanceof ContactEntity && baseContact.getViewType() == 1) {
                    ContactEntity entity = (ContactEntity) baseContact;
                    String phoneNumber = entity.getContactPhoneNumber();
                    Locale locale = Locale.getDefault();
                    g_2.d(locale, "getDefault(...)");
                    String lowerPhoneNumber = phoneNumber.toLowerCase(locale);
                    g_2.d(lowerPhoneNumber, "this as java.lang.String).toLowerCase(locale)");
                    boolean matches = e.L(lowerPhoneNumber, query, 0, false, 6) > -1;
                    if (!matches) {
                        String chosung = entity.getFullChosung();
                        Locale locale2 = Locale.getDefault();
                        g_2.d(locale2, "getDefault(...)");
                        String lowerChosung = chosung.toLowerCase(locale2);
                        g_2.d(lowerChosung, "this as java.lang.String).toLowerCase(locale)");
                        if (e.L(lowerChosung, query, 0, false, 6) > -1) {
                            matches = true;
                        } else {
                            String userName = entity.getUserName();
                            Locale locale3 = Locale.getDefault();
                            g_2.d(locale3, "getDefault(...)");
                            String lowerUserName = userName.toLowerCase(locale3);
                            g_2.d(lowerUserName, "this as java.lang.String).toLowerCase(locale)");
                            matches = e.L(lowerUserName, query, 0, false, 6) > -1;
                        }
                    }
                    if (!matches) continue;
                    result.add(baseContact);
                }
            }
            this.searchResults.addAll(result);
            list = this.searchResults;
        }
        liveDataContacts.k(list);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        Boolean currentPermission = (Boolean) this.hasPermission.d();
        AppApplication context = this.app;
        g_2.e(context, "context");
        boolean permission = d_2.a(context, "android.permission.READ_CONTACTS") == 0;
        this.hasPermission.k(permission);
        if (permission) {
            if (!g_2.a(currentPermission, permission)) {
                this.contactSync.sync();
            }
        } else {
            this.filteredContacts.k(q_2.o);
        }
    }
}
