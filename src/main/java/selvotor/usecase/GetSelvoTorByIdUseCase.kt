/*
 * Exposes the data source's observeTips stream for id, passing it through unchanged.
 */
package selvotor.usecase

import app.melbebex.data.MelbeBexDataSource

class GetSelvoTorByIdUseCase(private val selvoTorRepository: MelbeBexDataSource) {
    fun observeDailyInfoById(id: Int) = selvoTorRepository.observeTips(id)
}
