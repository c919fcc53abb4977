package app.melbebex

import events.MaintenanceEvent
import kotlinx.coroutines.channels.Channel

/**
 * The event channel plus a suspending fetch that reports maintenance into it.
 */
interface MelbeBexEventStream {
    val eventChannel: Channel<MaintenanceEvent>

    suspend fun fetchEvents()
}
