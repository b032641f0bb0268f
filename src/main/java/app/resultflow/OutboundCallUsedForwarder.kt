package app.resultflow

import com.fenberix.android.common.api.parse.app.ResultHistoryOutboundCallUsed

class OutboundCallUsedForwarder(private val delegate: suspend (ResultHistoryOutboundCallUsed) -> Unit) {
    suspend operator fun invoke(result: ResultHistoryOutboundCallUsed) = delegate(result)
}
