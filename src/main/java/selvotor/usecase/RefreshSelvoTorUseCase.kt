/*
 * Suspends while the data source's loadBulletins runs, passing the refresh flag through.
 */
package selvotor.usecase

import app.melbebex.data.MelbeBexDataSource

class RefreshSelvoTorUseCase(private val selvoTorRepository: MelbeBexDataSource) {
    suspend fun refreshDailyInfo(refresh: Boolean) = selvoTorRepository.loadBulletins(refresh)
}
