package app.resultflow

import com.fenberix.android.common.api.parse.update.ResultCommonImages

class CommonImagesRelay(private val delegate: suspend (ResultCommonImages) -> Unit) {
    suspend operator fun invoke(result: ResultCommonImages) = delegate(result)
}
