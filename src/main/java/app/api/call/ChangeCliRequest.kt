/*
 * Sends a caller-chosen cli through MakeApi; the LocalRepository overload runs the AppDataSource
 * call inside its lao block rather than calling the service directly.
 */
package app.api.call

import app.resultflow.LocalRepository
import app.util.AppUtils
import com.fenberix.android.common.api.make.app.MakeChangeCli

internal suspend fun AppDataSource.changeCliRequest(cli: String) =
    AppUtils.createApiService(MakeApi::class.java, "https://app2.example:8444")
        .makeChangeCli(MakeChangeCli(appData, deviceInfo, appPreference, cli))

internal suspend fun LocalRepository.changeCliRequest(cli: String) =
    this.appDataSource.run { lao { changeCliRequest(cli) } }
