package app.melbebex

import events.PendingDeleteEvent
import kotlinx.coroutines.channels.Channel

interface MelbeBexTopicSource {
    /**
     * The event channel plus a suspending subscribe for one message.
     */
    val eventChannel: Channel<PendingDeleteEvent>

    suspend fun subscribe(userId: String)
}
