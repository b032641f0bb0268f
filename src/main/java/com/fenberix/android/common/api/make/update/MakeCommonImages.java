/*
 * Snapshots everything needed for a common-images request at construction: fixed app and OS codes,
 * the app version from DeviceInfoUtil, the language from AppData and the locally stored image
 * revision. Every field is final and there are no setters, so a new instance must be built to pick
 * up changed values.
 */
package com.fenberix.android.common.api.make.update;

import app.device.DeviceInfoUtil;

import data.AppData;

import kotlin.jvm.internal.Intrinsics;

import prefs.AppPreference;

public final class MakeCommonImages {
    private final String appCd;
    private final String appVersion;
    private final String deviceOs;
    private final String languageCd;
    private final int revision;

    public MakeCommonImages(AppPreference appPreference, DeviceInfoUtil deviceInfoUtil, AppData appData) {
        Intrinsics.checkNotNullParameter(appPreference, "appPreference");
        Intrinsics.checkNotNullParameter(deviceInfoUtil, "deviceInfoUtil");
        Intrinsics.checkNotNullParameter(appData, "appData");
        this.appCd = "ACT0059";
        this.deviceOs = "AT0001";
        this.appVersion = deviceInfoUtil.getAppVersion();
        // Unlike MakeUpdateCommon, the language is kept exactly as AppData returns it, without
        // upper-casing.
        this.languageCd = appData.getLanguage();
        // Falls back to revision 0 when commonImageVersion has never been stored.
        this.revision = appPreference.preferences.getInt("commonImageVersion", 0);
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
