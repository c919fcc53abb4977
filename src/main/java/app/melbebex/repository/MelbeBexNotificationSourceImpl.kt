package app.melbebex.repository

import app.melbebex.MelbeBexNotificationSource
import events.MaintenanceStateEvent
import kotlinx.coroutines.channels.Channel

/**
 * Carries the server's profile-removed message from the error interceptor to the main screen.
 */
class MelbeBexNotificationSourceImpl : MelbeBexNotificationSource {
    override val notificationChannel = Channel<MaintenanceStateEvent>(Channel.CONFLATED)

    override suspend fun fetchNotifications(userId: String) {
        notificationChannel.send(MaintenanceStateEvent.Show(userId))
    }
}
