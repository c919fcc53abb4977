/*
 * Exposes the data source's observeBets stream for idD, passing it through unchanged.
 */
package selvotor.usecase

import app.melbebex.data.MelbeBexDataSource

class GetSelvoTorByDayUseCase(private val selvoTorRepository: MelbeBexDataSource) {
    fun observeDailyInfoByDay(idD:Int) = selvoTorRepository.observeBets(idD)
}
