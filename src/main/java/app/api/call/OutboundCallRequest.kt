/*
 * Places an outbound call request with a number, clid and did, either straight from AppDataSource
 * or through LocalRepository, which wraps it in appDataSource's lao block.
 */
package app.api.call

import app.resultflow.LocalRepository
import app.util.AppUtils
import com.fenberix.android.common.api.make.app.MakeCallOutboundReq

internal suspend fun AppDataSource.outboundCallRequest(
    num: String,
    clid: String,
    did: String
) =
    AppUtils.createApiService(MakeApi::class.java, "https://app2.example:8444")
        .makeCallOutbound(MakeCallOutboundReq(appData, deviceInfo, appPreference, num, clid, did))

internal suspend fun LocalRepository.outboundCallRequest(
    num: String,
    clid: String,
    did: String
) = this.appDataSource.run { lao { outboundCallRequest(num, clid, did) } }
