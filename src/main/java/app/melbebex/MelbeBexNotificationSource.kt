package app.melbebex

import events.MaintenanceStateEvent
import kotlinx.coroutines.channels.Channel

interface MelbeBexNotificationSource {
    /**
     * The notification channel plus a suspending fetch per message.
     */
    val notificationChannel: Channel<MaintenanceStateEvent>

    suspend fun fetchNotifications(userId: String)
}
