/*
 * View model for the permission screen. It holds the injected contact-sync, preference and
 * repository dependencies, plus a one-shot event that the activity observes.
 */
package com.fenberix.android.privorio.ui.activity.permission;

import event.SingleLiveEvent;

import app.contact.ContactSyncTask;
import app.contact.ContactSync;

import com.fenberix.android.privorio.base.BaseViewModel;

import app.resultflow.LocalRepository;

import prefs.AppPreference;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class PermissionViewModel extends BaseViewModel {
    /**
     * PermissionActivity.syncContacts reads and sets its registered flag and context directly.
     */
    public final ContactSyncTask contactObserver;
    public final AppPreference appPreference;
    public final LocalRepository appRepository;
    public final ContactSync contactSync;
    /**
     * Observed in PermissionActivity.setupViews.
     */
    public final SingleLiveEvent resultHolder = new SingleLiveEvent(0);

    @Inject
    public PermissionViewModel(ContactSyncTask contactObserver, AppPreference appPreference, LocalRepository appRepository, ContactSync contactSync) {
        super();

        this.contactObserver = contactObserver;
        this.appPreference = appPreference;
        this.appRepository = appRepository;
        this.contactSync = contactSync;
    }
}
