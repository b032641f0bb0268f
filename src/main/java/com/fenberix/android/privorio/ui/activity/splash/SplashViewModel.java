/*
 * Carries the launch-target LiveData, which has no value until SplashViewActivity sets it, along
 * with the preferences and device info the activity reads to compute that target.
 */
package com.fenberix.android.privorio.ui.activity.splash;

import app.device.DeviceInfoUtil;

import androidx.lifecycle.MutableLiveData;

import com.fenberix.android.privorio.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import prefs.AppPreference;

public final class SplashViewModel extends BaseViewModel {
    public final MutableLiveData startTarget;

    public final DeviceInfoUtil deviceInfo;

    public final AppPreference appPreference;

    public SplashViewModel(AppPreference appPreference, DeviceInfoUtil deviceInfoUtil) {


        super();

        Intrinsics.checkNotNullParameter(appPreference, "appPreference");
        Intrinsics.checkNotNullParameter(deviceInfoUtil, "deviceInfoUtil");

        // Starts with no value, so nothing is delivered to the observer until the activity calls
        // setValue.
        MutableLiveData startTarget = new MutableLiveData();

        this.startTarget = startTarget;
        this.appPreference = appPreference;
        this.deviceInfo = deviceInfoUtil;
    }
}
