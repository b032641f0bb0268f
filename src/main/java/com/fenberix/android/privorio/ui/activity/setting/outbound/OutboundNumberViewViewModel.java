package com.fenberix.android.privorio.ui.activity.setting.outbound;

import app.event.ResultHolder;

import androidx.lifecycle.H_2;

import com.fenberix.android.privorio.base.BaseViewModel;

import app.util.ApplicationUtil;

import prefs.AppPreference;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class OutboundNumberViewViewModel extends BaseViewModel {
    public final ResultHolder resultHolder = new ResultHolder(0);
    public final H_2 phoneNumberData = new H_2();
    public final AppPreference appPreference;

    @Inject
    public OutboundNumberViewViewModel(AppPreference appPreference) {
        this.appPreference = appPreference;
        loadPhoneNumber();
    }

    public final void loadPhoneNumber() {
        String outboundNumber = this.appPreference.getOutboundNumber();
        String formatted = outboundNumber != null ? ApplicationUtil.formatNumber(outboundNumber, "KR") : "";
        this.phoneNumberData.k(formatted);
    }
}
