package app.analytics

import analytics.events.AppEvent
import kotlinx.coroutines.flow.SharedFlow

/**
 * Whether the game lobbies are in maintenance: checks are asked for by the interceptors and the
 * screens, and the answers arrive as AppEvent.MaintenanceModeEvent on the event stream. The
 * callers reach the stream and the check under several names.
 */
interface GameMaintenanceRepository {

    val events: SharedFlow<AppEvent>

    /** Asks whether maintenance is on; the answer comes on the event stream. */
    fun checkMaintenance()

    /** Forgets the last answer. */
    fun clear()

    val eventSink: SharedFlow<AppEvent> get() = events
    val maintenanceState: SharedFlow<AppEvent> get() = events
    val maintenanceFlow: SharedFlow<AppEvent> get() = events
    val effects: SharedFlow<AppEvent> get() = events

    fun eventSink(): SharedFlow<AppEvent> = events
    fun observeMaintenance(): SharedFlow<AppEvent> = events
    fun observeMaintenanceState(): SharedFlow<AppEvent> = events
    fun observeState(): SharedFlow<AppEvent> = events
    fun maintenanceEvents(): SharedFlow<AppEvent> = events

    fun fetchMaintenanceStatus() = checkMaintenance()
    fun refresh() = checkMaintenance()
    fun retry() = checkMaintenance()
    fun reset() = clear()
}
