/*
 * Wraps a suspending ResultHistoryOutboundCallUsed handler in a class implementing the same
 * suspend function type; each invocation forwards its result to the delegate.
 */
package app.resultflow

import com.fenberix.android.common.api.parse.app.ResultHistoryOutboundCallUsed

import kotlin.coroutines.Continuation

class OutboundCallUsedForwarder(private val delegate: suspend (ResultHistoryOutboundCallUsed) -> Unit, continuation: Continuation<*>? = null) : suspend (ResultHistoryOutboundCallUsed) -> Unit {
    override suspend fun invoke(result: ResultHistoryOutboundCallUsed) = delegate(result)
}
