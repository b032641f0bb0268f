/*
 * Wraps a suspending ResultSessionInfo handler in a class implementing that suspend function type,
 * forwarding each result to the delegate unchanged.
 */
package app.resultflow

import com.fenberix.android.common.api.parse.app.ResultSessionInfo

import kotlin.coroutines.Continuation

class SessionInfoForwarder(private val delegate: suspend (ResultSessionInfo) -> Unit, continuation: Continuation<*>? = null) : suspend (ResultSessionInfo) -> Unit {
    override suspend fun invoke(result: ResultSessionInfo) = delegate(result)
}
