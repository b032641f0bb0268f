/*
 * Stores the rate table the rate API answered (launched on the IO dispatcher by the rate call's
 * callback) and republishes the rates.
 */
package repository

import com.fenberix.android.common.api.parse.update.ResultRate
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SaveRateTask(
    private val rate: ResultRate,
    private val repository: AppRepository,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dataRate = rate.dataRate ?: return
        val data = dataRate.data ?: return
        repository.saveRates(data, dataRate.maxRelease)
    }
}
