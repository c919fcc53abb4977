package app.melbebex.repository

import app.melbebex.MelbeBexTopicSource
import events.PendingDeleteEvent
import kotlinx.coroutines.channels.Channel

/**
 * Carries the pending profile deletion message from the error interceptor to the main screen.
 */
class MelbeBexTopicSourceImpl : MelbeBexTopicSource {
    override val eventChannel = Channel<PendingDeleteEvent>(Channel.CONFLATED)

    override suspend fun subscribe(userId: String) {
        eventChannel.send(PendingDeleteEvent.Show(userId))
    }
}
