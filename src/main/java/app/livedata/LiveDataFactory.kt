/*
 * Turns a loader (a server or database call giving an ActionResult), a forwarder (run on the main
 * thread with the data of a success) and a relay (run first with that data, to save it) into
 * LiveData that emits LOADING and then the result, through lifecycle's liveData { } builder.
 */
package app.livedata

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.data.load.ActionResult
import app.data.load.loadAndForwardJob

object LiveDataFactory {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> create(
        loader: suspend () -> ActionResult,
        forwarder: (suspend (T) -> Unit)?,
        relay: (suspend (T) -> Unit)?
    ): MutableLiveData<ActionResult> =
        // liveData { } is a MediatorLiveData, so it is a MutableLiveData as well.
        liveData { loadAndForwardJob(loader, forwarder as (suspend (T?) -> Unit)?, relay) } as MutableLiveData<ActionResult>
}
