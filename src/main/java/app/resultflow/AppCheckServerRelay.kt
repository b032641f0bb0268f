package app.resultflow

import com.fenberix.android.common.api.parse.update.ResultAppCheckServer

class AppCheckServerRelay(private val delegate: suspend (ResultAppCheckServer) -> Unit) {
    suspend operator fun invoke(result: ResultAppCheckServer) = delegate(result)
}
