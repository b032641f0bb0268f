/*
 * The body of a debounced click (DelayedLaunch): runs the click, then keeps the gate closed for the
 * delay, and opens it again (the holder's job is cleared) however the job ends.
 */
package app.ui.listeners

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import text.StateHolder
import kotlin.coroutines.Continuation

class DelayedActionCoroutine(
    private val action: ActivityAction,
    private val param: Any?,
    private val delayMillis: Long,
    private val holder: StateHolder,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            action.invoke(param)
            delay(delayMillis)
        } finally {
            holder.job = null
        }
    }
}
