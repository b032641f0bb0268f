/*
 * Holds a fixed app code and the locally stored rate release number, which is read once from the
 * shared preferences at construction. Setters let either value be replaced afterwards.
 */
package com.fenberix.android.common.api.make.update;

import kotlin.jvm.internal.Intrinsics;

import prefs.AppPreference;

public final class MakeAppRate {
    private String appCd;
    private int release;

    public MakeAppRate(AppPreference appPreference) {
        Intrinsics.checkNotNullParameter(appPreference, "appPreference");
        this.appCd = "ACT0059";
        // Reads the RATE_VERSION key, so a device that has never stored it yields release 0.
        this.release = appPreference.preferences.getInt("RATE_VERSION", 0);
    }

    public final String getAppCd() {
        return this.appCd;
    }

    public final int getRelease() {
        return this.release;
    }

    public final void setAppCd(String appCd) {
        Intrinsics.checkNotNullParameter(appCd, "<set-?>");
        this.appCd = appCd;
    }

    public final void setRelease(int release) {
        this.release = release;
    }
}
