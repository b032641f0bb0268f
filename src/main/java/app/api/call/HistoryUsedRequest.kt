/*
 * Exposes the outbound-call usage history request at two levels: a data-source call that hits the
 * API, a repository wrapper over it, and a class the usage screen can invoke as a suspend loader.
 */
package app.api.call

import app.resultflow.LocalRepository
import app.util.AppUtils
import com.fenberix.android.common.api.make.app.MakeHistoryOutboundCallUsed

/**
 * Builds a new MakeApi service per call and sends did and cli with a fixed 20 in the request body.
 */
internal suspend fun AppDataSource.historyUsedRequest(
    did: String,
    cli: String
) =
    AppUtils.createApiService(MakeApi::class.java, "https://app2.example:8444")
        .makeHistoryOutboundCallUsed(MakeHistoryOutboundCallUsed(appData, deviceInfo, appPreference, did, 20, cli))

/**
 * Delegates through appDataSource's lao block, like the other repository-level request helpers.
 */
internal suspend fun LocalRepository.historyUsedRequest(
    did: String,
    cli: String
) = this.appDataSource.run { lao { historyUsedRequest(did, cli) } }

/** The usage-history page request as the usage screen builds it: a loader for its LiveData. */
class HistoryUsedRequest(
    private val repository: LocalRepository,
    private val lastIndex: String,
    private val month: String,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend () -> app.data.load.ActionResult {
    /**
     * Passes lastIndex and month positionally, so they arrive as the did and cli arguments;
     * continuation and kind play no part in the call.
     */
    override suspend fun invoke() = repository.historyUsedRequest(lastIndex, month)
}
