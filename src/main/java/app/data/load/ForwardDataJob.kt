/*
 * Calls onSuccess with the result's data cast to T, skipping it entirely when data is null.
 */
package app.data.load

internal suspend fun <T> forwardDataJob(
    result: ActionResult,
    onSuccess: (suspend (data: T?) -> Unit)
) {
    val data = result.data ?: return

    onSuccess.invoke(data as T)
}
