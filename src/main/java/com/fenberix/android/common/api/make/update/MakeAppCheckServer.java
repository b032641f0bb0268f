/*
 * Bundles the three shared update fields from MakeUpdateCommon with the app version, which is read
 * once from DeviceInfoUtil when the object is built. The superclass constructor runs first, so the
 * language, OS and app codes are already set before the version is stored.
 */
package com.fenberix.android.common.api.make.update;

import app.device.DeviceInfoUtil;

import data.AppData;

import kotlin.jvm.internal.Intrinsics;

public final class MakeAppCheckServer extends MakeUpdateCommon {
    private String appVersion;

    public MakeAppCheckServer(AppData appData, DeviceInfoUtil deviceInfoUtil) {
        super(appData);
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(deviceInfoUtil, "deviceInfoUtil");
        // The version is captured only here, so a later change in the device value is not seen
        // unless setAppVersion is called.
        this.appVersion = deviceInfoUtil.getAppVersion();
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final void setAppVersion(String appVersion) {
        Intrinsics.checkNotNullParameter(appVersion, "<set-?>");
        this.appVersion = appVersion;
    }
}
