/*
 * Exposes the data source's observeMatches stream for id, passing it through unchanged.
 */
package selvotor.usecase

import app.melbebex.data.MelbeBexDataSource

class GetSelvoTorByWeekUseCase(private val selvoTorRepository: MelbeBexDataSource) {
    fun observeDailyInfoByWeek(id:Int) = selvoTorRepository.observeMatches(id)
}
