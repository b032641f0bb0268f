package com.fenberix.android.common.api.make.update;

import device.DeviceInfoUtil;

import appdata.AppData;

import u4.g_2;

public final class MakeAppCheckServer extends MakeUpdateCommon {
    private String appVersion;

    public MakeAppCheckServer(AppData appData, DeviceInfoUtil deviceInfoUtil) {
        super(appData);
        g_2.e(appData, "appData");
        g_2.e(deviceInfoUtil, "deviceInfoUtil");
        this.appVersion = deviceInfoUtil.getAppVersion();
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final void setAppVersion(String appVersion) {
        g_2.e(appVersion, "<set-?>");
        this.appVersion = appVersion;
    }
}
