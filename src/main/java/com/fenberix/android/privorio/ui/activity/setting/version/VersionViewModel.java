/*
 * Works out, once at construction, the installed app version and whether it needs updating
 * compared with the server version stored in preferences.
 */
package com.fenberix.android.privorio.ui.activity.setting.version;

import event.SingleLiveEvent;

import data.AppData;

import com.fenberix.android.privorio.base.BaseViewModel;

import app.device.DeviceInfoUtil;

import version.VersionUtil;

import kotlin.jvm.internal.Intrinsics;

import prefs.AppPreference;

public final class VersionViewModel extends BaseViewModel {
    public final String currentVersion;

    public final SingleLiveEvent appVersionStore;

    public final boolean needsUpdate;

    public VersionViewModel(AppData appData, DeviceInfoUtil deviceInfoUtil, AppPreference appPreference) {

        super();


        this.appVersionStore = new SingleLiveEvent(0);

        Intrinsics.checkNotNullParameter(appPreference, "appPreference");
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(deviceInfoUtil, "deviceInfoUtil");

        String appVersion = deviceInfoUtil.getAppVersion();

        // Falls back to "1.0.0" when no server version has been stored.
        String serverVersion = appPreference.preferences.getString("SERVER_VERSION", "1.0.0");

        // Computed only in the constructor, so a server version stored later has no effect on this
        // instance.
        this.needsUpdate = VersionUtil.isUpdateRequired(appVersion, serverVersion);

        this.currentVersion = deviceInfoUtil.getAppVersion();
    }
}
