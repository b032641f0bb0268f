package app.resultflow

import com.fenberix.android.common.api.parse.app.ResultInstall

class InstallResultForwarder(private val delegate: suspend (ResultInstall) -> Unit) {
    suspend operator fun invoke(result: ResultInstall) = delegate(result)
}
