/*
 * Sealed event hierarchy; its one case carries a maintenance-mode flag, false by default.
 */
package analytics.events

sealed class AppEvent {
    data class MaintenanceModeEvent(val isMaintenanceMode: Boolean = false) : AppEvent()
}
