/*
 * Request body for updating the push token, built on the common app fields. The token is read from
 * shared preferences at construction, the second token starts empty and the test flag starts as
 * "N"; all three can be overwritten through setters afterwards.
 */
package com.fenberix.android.common.api.make.app;

import app.device.DeviceInfoUtil;

import data.AppData;

import prefs.AppPreference;

public final class MakeChangePushToken extends MakeAppCommon {
    private String pushToken;
    private String pushKitToken;
    private String isTest;

    public MakeChangePushToken(final AppData appData, final DeviceInfoUtil deviceInfoUtil, final AppPreference appPreference) {
        super(appData, deviceInfoUtil, appPreference);

        String storedToken = appPreference.preferences.getString("pushToken", null);
        // A missing stored token becomes an empty string, so getPushToken returns null only if a
        // setter later passes null.
        this.pushToken = storedToken == null ? "" : storedToken;
        this.pushKitToken = "";
        this.isTest = "N";
    }

    public final String getPushKitToken() {
        return this.pushKitToken;
    }

    public final String getPushToken() {
        return this.pushToken;
    }

    public final String isTest() {
        return this.isTest;
    }

    public final void setPushKitToken(final String pushKitToken) {
        this.pushKitToken = pushKitToken;
    }

    public final void setPushToken(final String pushToken) {
        this.pushToken = pushToken;
    }

    public final void setTest(final String isTest) {
        this.isTest = isTest;
    }
}
