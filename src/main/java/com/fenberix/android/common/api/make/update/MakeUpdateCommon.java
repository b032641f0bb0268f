/*
 * Base holder for the three fields shared by update payloads: language code, OS code and app code.
 * The constructor derives the language from AppData and fills the two codes with fixed strings.
 * Subclasses such as MakeAppCheckServer call it first and then add their own fields, and each
 * value can be replaced through its setter.
 */
package com.fenberix.android.common.api.make.update;

import data.AppData;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public class MakeUpdateCommon {
    private String appCd;
    private String deviceOs;
    private String languageCd;

    public MakeUpdateCommon(AppData appData) {
        Intrinsics.checkNotNullParameter(appData, "appData");
        // Upper-cases with Locale.ROOT so the result does not depend on the device locale; "en"
        // becomes "EN" everywhere, whereas a Turkish default locale would turn "i" into a dotted
        // capital.
        String upperCase = appData.getLanguage().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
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
        Intrinsics.checkNotNullParameter(appCd, "<set-?>");
        this.appCd = appCd;
    }

    public final void setDeviceOs(String deviceOs) {
        Intrinsics.checkNotNullParameter(deviceOs, "<set-?>");
        this.deviceOs = deviceOs;
    }

    public final void setLanguageCd(String languageCd) {
        Intrinsics.checkNotNullParameter(languageCd, "<set-?>");
        this.languageCd = languageCd;
    }
}
