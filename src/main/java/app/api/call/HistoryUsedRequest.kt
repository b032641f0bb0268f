package app.api.call

import app.resultflow.LocalRepository
import app.util2.AppUtils
import com.fenberix.android.common.api.make.app.MakeHistoryOutboundCallUsed

internal suspend fun AppDataSource.historyUsedRequest(
    did: String,
    cli: String
) =
    AppUtils.createApiService(MakeApi::class.java, "https://app2.example:8444")
        .makeHistoryOutboundCallUsed(MakeHistoryOutboundCallUsed(appData, deviceInfo, appPreference, did, 20, cli))

internal suspend fun LocalRepository.historyUsedRequest(
    did: String,
    cli: String
) = this.appDataSource.run { lao { historyUsedRequest(did, cli) } }
