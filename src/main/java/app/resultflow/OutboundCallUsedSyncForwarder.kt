package app.resultflow

import com.fenberix.android.common.api.parse.app.ResultHistoryOutboundCallUsed

class OutboundCallUsedSyncForwarder(private val delegate: suspend (ResultHistoryOutboundCallUsed) -> Unit) {
    suspend operator fun invoke(result: ResultHistoryOutboundCallUsed) = delegate(result)
}
