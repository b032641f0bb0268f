/*
 * Two data-source calls post install and session-info requests to MakeApi, each creating its own
 * service and sending only appData, deviceInfo and appPreference.
 */
package app.api.call

import app.util.AppUtils
import com.fenberix.android.common.api.make.app.MakeInstall
import com.fenberix.android.common.api.make.app.MakeSessionInfo

internal suspend fun AppDataSource.installSession() =
    AppUtils.createApiService(MakeApi::class.java, "https://app2.example:8444")
        .makeInstall(MakeInstall(appData, deviceInfo, appPreference))

internal suspend fun AppDataSource.sessionInfo() =
    AppUtils.createApiService(MakeApi::class.java, "https://app2.example:8444")
        .makeSessionInfo(MakeSessionInfo(appData, deviceInfo, appPreference))
