/*
 * Exposes the saved outbound number in display form. loadPhoneNumber reads it from preferences,
 * formats it with ApplicationUtil under region code "KR", and publishes the result. When nothing
 * is saved, it publishes an empty string instead.
 */
package com.fenberix.android.privorio.ui.activity.setting.outbound;

import event.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;

import com.fenberix.android.privorio.base.BaseViewModel;

import app.util.ApplicationUtil;

import prefs.AppPreference;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class OutboundNumberViewViewModel extends BaseViewModel {
    public final SingleLiveEvent resultHolder = new SingleLiveEvent(0);
    public final MutableLiveData phoneNumberData = new MutableLiveData();
    public final AppPreference appPreference;

    @Inject
    public OutboundNumberViewViewModel(AppPreference appPreference) {
        this.appPreference = appPreference;
        // Loaded once at construction. Calling loadPhoneNumber again picks up a changed
        // preference.
        loadPhoneNumber();
    }

    public final void loadPhoneNumber() {
        String outboundNumber = this.appPreference.getOutboundNumber();
        // A null preference becomes an empty string, so this method never publishes null.
        String formatted = outboundNumber != null ? ApplicationUtil.formatNumber(outboundNumber, "KR") : "";
        this.phoneNumberData.setValue(formatted);
    }
}
