/*
 * The outbound-call request of the dial tab as LiveData for Java callers: LOADING, then the
 * ActionResult whose data is the ResultCallOutboundReq (retCode, access number dnid).
 */
@file:JvmName("OutboundCall")

package app.dial

import androidx.lifecycle.LiveData
import app.api.call.outboundCallRequest
import app.data.load.ActionResult
import app.livedata.LiveDataFactory
import app.resultflow.LocalRepository

/** nationalUniqueId is the country's alpha-3 id, nationalId its dial code, phoneId the national digits. */
fun request(repository: LocalRepository, nationalUniqueId: String, nationalId: String, phoneId: String): LiveData<ActionResult> =
    LiveDataFactory.create<Any>({ repository.outboundCallRequest(nationalUniqueId, nationalId, phoneId) }, null, null)
