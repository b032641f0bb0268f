/*
 * Common part of the two data sources: what every request body is built from (app data, device
 * info, stored settings) and lao { }, which runs one Retrofit call off the main thread and turns
 * its answer into an ActionResult: SUCCESS with the parsed body (its retCode is for the caller to
 * read), ERROR with the HTTP status or the failure's message.
 */
package app.api.call

import app.data.load.ActionResult
import app.data.load.ResultStatus
import app.device.DeviceInfoUtil
import data.AppData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.AppPreference
import retrofit2.Response

open class BaseDataSource(
    @JvmField val appData: AppData,
    @JvmField val deviceInfo: DeviceInfoUtil,
    @JvmField val appPreference: AppPreference
) {
    suspend fun <T> lao(call: suspend () -> Response<T>): ActionResult = withContext(Dispatchers.IO) {
        try {
            val response = call()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                ActionResult(ResultStatus.SUCCESS, body, null)
            } else {
                ActionResult(ResultStatus.ERROR, null, "HTTP ${response.code()} ${response.message()}")
            }
        } catch (e: Exception) {
            ActionResult(ResultStatus.ERROR, null, e.message ?: e.toString())
        }
    }
}
