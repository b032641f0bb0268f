/*
 * Wraps a suspending ResultInstall handler in a class implementing that suspend function type,
 * forwarding each result to the delegate unchanged.
 */
package app.resultflow

import com.fenberix.android.common.api.parse.app.ResultInstall

import kotlin.coroutines.Continuation

class InstallResultForwarder(private val delegate: suspend (ResultInstall) -> Unit, continuation: Continuation<*>? = null) : suspend (ResultInstall) -> Unit {
    override suspend fun invoke(result: ResultInstall) = delegate(result)
}
