package com.fenberix.android.common.api.make.app;

import app.device.DeviceInfoUtil;

import data.AppData;

import com.google.gson.annotations.SerializedName;

import prefs.AppPreference;

public final class MakeSessionInfo extends MakeDevice {

    @SerializedName("pushToken")
    private String pushToken;

    @SerializedName("pushKitToken")
    private String pushKitToken;
    @SerializedName("isTest")
    private String isTest;

    public MakeSessionInfo(AppData appData, DeviceInfoUtil deviceInfoUtil, AppPreference appPreference) {
        super(appData, deviceInfoUtil, appPreference);
        String storedToken = appPreference.preferences.getString("pushToken", null);
        // A missing stored token becomes an empty string here, whereas the install request keeps
        // null in that case.
        this.pushToken = storedToken == null ? "" : storedToken;
        this.pushKitToken = "";
        // The second token always starts empty and the flag starts as "N"; only the setters below
        // change them after construction.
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

    public final void setPushKitToken(String pushKitToken) {
        this.pushKitToken = pushKitToken;
    }

    public final void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public final void setTest(String isTest) {
        this.isTest = isTest;
    }
}
