/*
 * Runs a repository call inside a LiveData builder, emitting LOADING first and the final result
 * last, with saving and callbacks in between.
 */
package app.data.load

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun <T> LiveDataScope<ActionResult>.loadAndForwardJob(
    repository: (suspend () -> ActionResult),
    onSuccess: (suspend (data: T?
    ) -> Unit)? = null, saveDataRepository: (suspend (data: T) -> Unit)? = null
) {
    emit(ActionResult(ResultStatus.LOADING, null, null))
    val result = repository()
    if (result.status == ResultStatus.SUCCESS) {
        if (result.data != null) {
            if (saveDataRepository != null) {
                // Saving finishes before onSuccess and before the result is emitted.
                saveDataRepository.invoke(result.data as T)
            }
        }

        if (onSuccess != null) {
            // onSuccess runs on Main; null data is skipped inside forwardDataJob.
            withContext(Dispatchers.Main) {
                forwardDataJob(result, onSuccess)
            }
        }
    }

    // Emitted for every status, so failures still reach observers.
    emit(result)
}
