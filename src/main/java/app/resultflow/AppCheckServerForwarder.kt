/*
 * Wraps a suspending ResultAppCheckServer handler in a class that is itself that suspend function
 * type, passing each result straight to the delegate.
 */
package app.resultflow

import com.fenberix.android.common.api.parse.update.ResultAppCheckServer

import kotlin.coroutines.Continuation

class AppCheckServerForwarder(private val delegate: suspend (ResultAppCheckServer) -> Unit, continuation: Continuation<*>? = null) : suspend (ResultAppCheckServer) -> Unit {
    override suspend fun invoke(result: ResultAppCheckServer) = delegate(result)
}
