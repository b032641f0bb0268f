/*
 * Request body that adds a single cli value to the common app fields; it is fixed at construction
 * and has no accessor.
 */
package com.fenberix.android.common.api.make.app;

import app.device.DeviceInfoUtil;

import data.AppData;

import prefs.AppPreference;

public final class MakeChangeCli extends MakeAppCommon {
    private final String cli;

    public MakeChangeCli(final AppData appData, final DeviceInfoUtil deviceInfoUtil, final AppPreference appPreference, final String cli) {
        super(appData, deviceInfoUtil, appPreference);
        this.cli = cli;
    }
}
