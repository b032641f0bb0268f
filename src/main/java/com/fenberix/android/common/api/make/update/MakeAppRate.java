package com.fenberix.android.common.api.make.update;

import u4.g_2;

import preference.AppPreference;

public final class MakeAppRate {
    private String appCd;
    private int release;

    public MakeAppRate(AppPreference appPreference) {
        g_2.e(appPreference, "appPreference");
        this.appCd = "ACT0059";
        this.release = appPreference.sharedPreferences.getInt("RATE_VERSION", 0);
    }

    public final String getAppCd() {
        return this.appCd;
    }

    public final int getRelease() {
        return this.release;
    }

    public final void setAppCd(String appCd) {
        g_2.e(appCd, "<set-?>");
        this.appCd = appCd;
    }

    public final void setRelease(int release) {
        this.release = release;
    }
}
