package app.resultflow

import app.api.call.InstallSessionRequest

class DualModeLoader(private val owner: DeviceRepository, private val mode: Int) {
    suspend operator fun invoke() = owner.store.let { it.knownContext(InstallSessionRequest(it, variant = mode)) }
}
