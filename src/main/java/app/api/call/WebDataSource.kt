/*
 * Data source of the update server calls (app check, common images) and of the web pages the app
 * opens, which are posted the language and the device's country.
 */
package app.api.call

import app.device.DeviceInfoUtil
import data.AppData
import prefs.AppPreference
import java.util.Locale

class WebDataSource(appData: AppData, deviceInfo: DeviceInfoUtil, appPreference: AppPreference) :
    BaseDataSource(appData, deviceInfo, appPreference) {

    /** The language code the pages are asked in, as the request bodies send it ("KO", "EN"). */
    inner class LanguageProvider {
        fun get(): String = appData.getLanguage().uppercase(Locale.ROOT)

        fun getLanguageCd(): String = get()
    }

    /** The country of the SIM, e.g. "KR". */
    inner class CountryProvider {
        fun getLocalCountry(): String = deviceInfo.getSimCountry()
    }

    @JvmField
    val languageProvider = LanguageProvider()

    @JvmField
    val countryProvider = CountryProvider()
}
