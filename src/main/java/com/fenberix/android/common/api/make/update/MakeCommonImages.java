package com.fenberix.android.common.api.make.update;

import device.DeviceInfoUtil;

import appdata.AppData;

import u4.g_2;

import preference.AppPreference;

public final class MakeCommonImages {
    private final String appCd;
    private final String appVersion;
    private final String deviceOs;
    private final String languageCd;
    private final int revision;

    public MakeCommonImages(AppPreference appPreference, DeviceInfoUtil deviceInfoUtil, AppData appData) {
        g_2.e(appPreference, "appPreference");
        g_2.e(deviceInfoUtil, "deviceInfoUtil");
        g_2.e(appData, "appData");
        this.appCd = "ACT0059";
        this.deviceOs = "AT0001";
        this.appVersion = deviceInfoUtil.getAppVersion();
        this.languageCd = appData.getLanguage();
        this.revision = appPreference.sharedPreferences.getInt("commonImageVersion", 0);
    }

    public final String getAppCd() {
        return this.appCd;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getDeviceOs() {
        return this.deviceOs;
    }

    public final String getLanguageCd() {
        return this.languageCd;
    }

    public final int getRevision() {
        return this.revision;
    }
}
