/*
 * Install request body that adds the stored push token, an empty second token and a test flag of
 * "N" to the MakeDevice fields.
 */
package com.fenberix.android.common.api.make.app;

import app.device.DeviceInfoUtil;

import data.AppData;

import prefs.AppPreference;

public final class MakeInstall extends MakeDevice {
    private final String pushToken;
    private final String pushKitToken;
    private final String isTest;

    public MakeInstall(final AppData appData, final DeviceInfoUtil deviceInfoUtil, final AppPreference appPreference) {
        super(appData, deviceInfoUtil, appPreference);

        // Read with a null default, so this stays null when no token has been saved.
        this.pushToken = appPreference.preferences.getString("pushToken", null);
        this.pushKitToken = "";
        this.isTest = "N";
    }
}
