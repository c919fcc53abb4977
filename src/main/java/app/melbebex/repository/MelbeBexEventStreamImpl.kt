package app.melbebex.repository

import app.melbebex.MelbeBexEventStream
import events.MaintenanceEvent
import kotlinx.coroutines.channels.Channel

/**
 * Carries the social feed's maintenance notices from the error interceptor to the main screen.
 * Only the latest notice is kept until it is read.
 */
class MelbeBexEventStreamImpl : MelbeBexEventStream {
    override val eventChannel = Channel<MaintenanceEvent>(Channel.CONFLATED)

    override suspend fun fetchEvents() {
        eventChannel.send(MaintenanceEvent.Start)
    }
}
