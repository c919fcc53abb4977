package events

/**
 * The server removed the member's social profile; message says why.
 */
sealed class MaintenanceStateEvent {
    data class Show(val message: String) : MaintenanceStateEvent()
}
