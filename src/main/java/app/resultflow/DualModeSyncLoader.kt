/*
 * Produces an ActionResult through the owner's webDataSource lao: mode 0 runs appCheckImages, and
 * any other mode, such as 1 or -1, runs commonImages.
 */
package app.resultflow

import app.api.call.appCheckImages
import app.api.call.commonImages
import app.data.load.ActionResult
import kotlin.coroutines.Continuation

class DualModeSyncLoader(private val owner: WebRepository, continuation: Continuation<*>?, private val mode: Int) : suspend () -> ActionResult {
    override suspend fun invoke() = owner.webDataSource.let { if (mode == 0) it.lao { it.appCheckImages() } else it.lao { it.commonImages() } }
}
