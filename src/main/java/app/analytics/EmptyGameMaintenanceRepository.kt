package app.analytics

import analytics.events.AppEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The maintenance source the app binds (AppModule): it has no maintenance information, so no
 * check ever reports maintenance and the stream stays silent.
 */
class EmptyGameMaintenanceRepository : GameMaintenanceRepository {

    private val stream = MutableSharedFlow<AppEvent>(extraBufferCapacity = 1)

    override val events: SharedFlow<AppEvent> = stream.asSharedFlow()

    override fun checkMaintenance() {
    }

    override fun clear() {
    }
}
