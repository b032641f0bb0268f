package com.fenberix.android.common.api.make.app

import app.device.DeviceInfoUtil
import data.AppData
import prefs.AppPreference
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.util.Locale
import java.util.UUID

/**
 * 애플리케이션 전반에서 공통으로 사용되는 기기 정보 생성을 담당하는 클래스
 *
 * @param appData AppData 인스턴스
 * @param deviceInfoUtil DeviceInfoUtil 인스턴스
 * @param appPreference AppPreference 인스턴스
 *
 * [기능 개요]
 * - SharedPreferences에서 저장된 디바이스 ID 조회
 * - 저장된 디바이스 ID가 없으면 새로 생성하여 저장
 * - 기기 모델, OS, 언어, 국가 및 통신사 정보 수집
 *
 * @see MakeAppCommon
 * */
open class MakeDevice(
    appData: AppData,
    deviceInfoUtil: DeviceInfoUtil,
    appPreference: AppPreference,
) : MakeAppCommon(
    appData, deviceInfoUtil, appPreference
) {

    /**
     * 기기 식별에 사용되는 고유 ID
     * 저장된 값이 없으면 ANDROID_ID, IMEI/MEID/DeviceId 또는 UUID로 생성하여 저장한다.
     */
    private val deviceId: String

    /**
     * OS 유형 (Android: AT0001)
     */
    private val deviceOs: String

    /**
     * 기기 모델
     */
    private val deviceModel: String

    /**
     * OS 버전
     */
    private val deviceOsVersion: String

    /**
     * 언어 코드 (대문자)
     */
    private val deviceOsLanguage: String

    /**
     * 네트워크 국가 코드
     */
    private val locationCountry: String

    /**
     * 네트워크 이동통신사 코드
     */
    private val locationMno: String

    /**
     * 가입 국가 코드
     */
    private val subscribeCountry: String

    /**
     * SIM 사업자 코드
     */
    private val subscribeMno: String

    init {
        val prefs = appData.storage.preferences
        var id = prefs.getString("DEVICE_ID", null)
        if (id.isNullOrEmpty()) {
            val context = appData.appContext.context
            id = try {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val granted = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED

                val aSaid = if (granted) {
                    var hwId: String?
                    hwId = Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )

                    if (hwId == null) {
                        hwId = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                tm.imei ?: tm.meid
                            else
                                tm.deviceId
                        } else {
                            Settings.Secure.getString(
                                context.contentResolver,
                                Settings.Secure.ANDROID_ID
                            )
                        }
                    }
                    hwId
                } else null
                if (aSaid == null || aSaid.isEmpty() || aSaid == "0")
                    UUID.randomUUID().toString()
                else
                    aSaid
            } catch (e: Exception) {
                null
            } ?: ""
            prefs.edit().putString("DEVICE_ID", id).apply()
        }
        this.deviceId = id ?: ""
        this.deviceOs = "AT0001"
        this.deviceModel = Build.MODEL
        this.deviceOsVersion = Build.VERSION.RELEASE
        this.deviceOsLanguage = deviceInfoUtil.context.resources.configuration
            .locales[0].language.uppercase(Locale.ROOT)

        this.locationCountry = (deviceInfoUtil.context.getSystemService(
            Context.TELEPHONY_SERVICE
        ) as TelephonyManager).networkCountryIso
            .uppercase(Locale.ROOT)
        this.locationMno = (deviceInfoUtil.context.getSystemService(
            Context.TELEPHONY_SERVICE
        ) as TelephonyManager).networkOperator
            .uppercase(Locale.getDefault())
        this.subscribeCountry = deviceInfoUtil.subscriptionCountry().uppercase(Locale.ROOT)
        this.subscribeMno = (deviceInfoUtil.context.getSystemService(
            Context.TELEPHONY_SERVICE
        ) as TelephonyManager).simOperator
            .uppercase(Locale.getDefault())
    }

}
