package com.fenberix.android.common.api.make.update;

import appdata.AppData;

import java.util.Locale;

import u4.g_2;

public class MakeUpdateCommon {
    private String appCd;
    private String deviceOs;
    private String languageCd;

    public MakeUpdateCommon(AppData appData) {
        g_2.e(appData, "appData");
        String upperCase = appData.getLanguage().toUpperCase(Locale.ROOT);
        g_2.d(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        this.languageCd = upperCase;
        this.deviceOs = "AT0001";
        this.appCd = "ACT0059";
    }

    public final String getAppCd() {
        return this.appCd;
    }

    public final String getDeviceOs() {
        return this.deviceOs;
    }

    public final String getLanguageCd() {
        return this.languageCd;
    }

    public final void setAppCd(String appCd) {
        g_2.e(appCd, "<set-?>");
        this.appCd = appCd;
    }

    public final void setDeviceOs(String deviceOs) {
        g_2.e(deviceOs, "<set-?>");
        this.deviceOs = deviceOs;
    }

    public final void setLanguageCd(String languageCd) {
        g_2.e(languageCd, "<set-?>");
        this.languageCd = languageCd;
    }
}
