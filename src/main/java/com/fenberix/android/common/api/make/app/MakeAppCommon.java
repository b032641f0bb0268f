/*
 * Base request body holding the app version, the upper-cased language code and the stored session
 * id, all captured once at construction.
 */
package com.fenberix.android.common.api.make.app;

import app.device.DeviceInfoUtil;

import data.AppData;

import prefs.AppPreference;

import java.util.Locale;

public class MakeAppCommon {
    private final String appVersion;
    private final String languageCd;
    private final String sessionId;

    public MakeAppCommon(final AppData appData, final DeviceInfoUtil deviceInfoUtil, final AppPreference appPreference) {
        this.appVersion = deviceInfoUtil.getVersionName();
        // Locale.ROOT keeps the upper-casing the same whatever the device locale is.
        this.languageCd = appData.getLanguage().toUpperCase(Locale.ROOT);
        this.sessionId = appPreference.preferences.getString("sessionId", null);
    }
}
