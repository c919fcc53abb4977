package events

/**
 * A maintenance notice: the social feed's servers report maintenance with Start, the game lobbies
 * with StatusChanged.
 */
sealed class MaintenanceEvent {
    object Start : MaintenanceEvent()

    data class StatusChanged(val isMaintenanceMode: Boolean) : MaintenanceEvent()
}
