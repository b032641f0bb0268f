package app.resultflow

import com.fenberix.android.common.api.parse.app.ResultSessionInfo

class SessionInfoForwarder(private val delegate: suspend (ResultSessionInfo) -> Unit) {
    suspend operator fun invoke(result: ResultSessionInfo) = delegate(result)
}
