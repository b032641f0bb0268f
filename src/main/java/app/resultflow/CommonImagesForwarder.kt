/*
 * Wraps a suspending ResultCommonImages handler in a class implementing that suspend function
 * type, handing each result to the delegate unchanged.
 */
package app.resultflow

import com.fenberix.android.common.api.parse.update.ResultCommonImages

import kotlin.coroutines.Continuation

class CommonImagesForwarder(private val delegate: suspend (ResultCommonImages) -> Unit, continuation: Continuation<*>? = null) : suspend (ResultCommonImages) -> Unit {
    override suspend fun invoke(result: ResultCommonImages) = delegate(result)
}
