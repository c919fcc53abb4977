/*
 * Exposes the data source's observeUnreadCount stream, which takes no arguments.
 */
package selvotor.usecase

import app.melbebex.data.MelbeBexDataSource

class GetSelvoTorUseCase(private val selvoTorRepository: MelbeBexDataSource) {
    fun observeDailyInfo() = selvoTorRepository.observeUnreadCount()
}
