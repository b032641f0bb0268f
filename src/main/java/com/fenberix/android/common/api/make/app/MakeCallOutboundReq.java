/*
 * Request body for an outbound call that adds three identifying values to the fields MakeDevice
 * sets up. The values are stored exactly as passed, including null, and each can be replaced later
 * through its setter before the request is used.
 */
package com.fenberix.android.common.api.make.app;

import app.device.DeviceInfoUtil;

import data.AppData;

import prefs.AppPreference;

public final class MakeCallOutboundReq extends MakeDevice {
    private String nationalUniqueId;
    private String nationalId;
    private String phoneId;

    public MakeCallOutboundReq(final AppData appData, final DeviceInfoUtil deviceInfoUtil, final AppPreference appPreference, final String countryUniqueId, final String countryNum, final String num) {
        super(appData, deviceInfoUtil, appPreference);

        // The constructor parameters map to differently named fields: countryUniqueId to
        // nationalUniqueId, countryNum to nationalId and num to phoneId.
        this.nationalUniqueId = countryUniqueId;
        this.nationalId = countryNum;
        this.phoneId = num;
    }

    public final String getNationalId() {
        return this.nationalId;
    }

    public final String getNationalUniqueId() {
        return this.nationalUniqueId;
    }

    public final String getPhoneId() {
        return this.phoneId;
    }

    public final void setNationalId(final String nationalId) {
        this.nationalId = nationalId;
    }

    public final void setNationalUniqueId(final String nationalUniqueId) {
        this.nationalUniqueId = nationalUniqueId;
    }

    public final void setPhoneId(final String phoneId) {
        this.phoneId = phoneId;
    }
}
