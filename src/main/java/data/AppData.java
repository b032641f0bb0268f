/*
 * App-wide values derived from the device and the stored settings: the language the app talks to
 * the servers in, and its language code, which the application compares with the stored one to
 * decide whether the language-dependent data (common images) must be fetched again.
 */
package data;

import android.app.Application;

import java.util.Locale;

import app.country.CountryRegistry;
import app.device.DeviceInfoUtil;
import prefs.AppPreference;

public final class AppData {
    public final Application application;

    // The stored settings and the device info, under the names the request builders read.
    public final AppPreference storage;

    public final DeviceInfoUtil appContext;

    public final CountryRegistry countryRegistry;

    public AppData(Application application, AppPreference appPreference, DeviceInfoUtil deviceInfoUtil, CountryRegistry countryRegistry) {
        this.application = application;
        this.storage = appPreference;
        this.appContext = deviceInfoUtil;
        this.countryRegistry = countryRegistry;
    }

    // The device language ("ko", "en", ...); the servers answer in Korean or else in English.
    public final String getLanguage() {
        Locale locale = application.getResources().getConfiguration().getLocales().get(0);
        return "ko".equals(locale.getLanguage()) ? "ko" : "en";
    }

    // The server's code of that language: LT0001 Korean, LT0002 English (the stored default).
    public final String getLanguageCode() {
        return "ko".equals(getLanguage()) ? "LT0001" : "LT0002";
    }
}
