package app.resultflow

import app.api.call.AppCheckImagesRequest

class DualModeSyncLoader(private val owner: AppRepository, private val mode: Int) {
    suspend operator fun invoke() = owner.dataSource.let { it.call(AppCheckImagesRequest(it, variant = mode)) }
}
