/*
 * Reads the app's version details and the SIM country and phone number. Each method queries the
 * package manager or telephony service anew on every call and keeps no state. The version lookups
 * return fixed defaults when the package lookup throws.
 */
package app.device

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import com.fenberix.android.privorio.AppApplication
import androidx.core.content.ContextCompat
import java.util.Locale

class DeviceInfoUtil(
    val application: AppApplication) {

    // The application context, as the request builders read it.
    val context: Context
        get() = application

    fun getAppVersion(): String = getVersionName()

    fun subscriptionCountry(): String = getSimCountry()

    fun getVersionName(): String {
        return try {
            // A null versionName gives an empty string; "1.0.0" is returned only when the lookup
            // throws.
            application.packageManager.getPackageInfo(application.packageName, 0)
                .versionName ?: ""
        } catch (e: Exception) {
            "1.0.0"
        }
    }

    fun getVersionCode(): Int {
        return try {
            val packageInfo =
                application.packageManager.getPackageInfo(application.packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                // On API 28 and later, toInt keeps the low 32 bits of longVersionCode, so any
                // upper-word value is dropped.
                packageInfo.longVersionCode.toInt()
            else packageInfo.versionCode
        } catch (e: Exception) {
            1
        }
    }



    fun getSimCountry(): String {
        val telephonyManager =
            application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Uppercases using the default locale, so "us" becomes "US".
        return telephonyManager.simCountryIso.uppercase(Locale.getDefault())
    }

    fun getPhoneNumber(): String {
        val telephonyManager =
            application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Stays empty unless the check below returns PERMISSION_GRANTED; a null line1Number also
        // yields "".
        var phoneNumber = ""
        if (ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            phoneNumber = telephonyManager.line1Number ?: ""
        }
        return phoneNumber
    }
}
