/*
 * Passes each ResultBase to a suspending delegate through an operator invoke, so instances can be
 * called like functions.
 */
package app.resultflow

import com.fenberix.android.common.api.parse.ResultBase

class BaseResultForwarder(private val delegate: suspend (ResultBase) -> Unit) {
    suspend operator fun invoke(result: ResultBase) = delegate(result)
}
