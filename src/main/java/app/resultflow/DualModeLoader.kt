/*
 * Produces an ActionResult on demand through the owner's appDataSource lao: mode 0 runs
 * installSession, and any other mode, such as 1, runs sessionInfo.
 */
package app.resultflow

import app.api.call.installSession
import app.api.call.sessionInfo
import app.data.load.ActionResult
import kotlin.coroutines.Continuation

class DualModeLoader(private val owner: LocalRepository, continuation: Continuation<*>?, private val mode: Int) : suspend () -> ActionResult {
    override suspend fun invoke() = owner.appDataSource.let { if (mode == 0) it.lao { it.installSession() } else it.lao { it.sessionInfo() } }
}
