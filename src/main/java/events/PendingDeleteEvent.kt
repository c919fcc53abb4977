package events

/**
 * The member's social profile waits for deletion; deleteRequestMessage tells when it happens.
 */
sealed class PendingDeleteEvent {
    data class Show(val deleteRequestMessage: String) : PendingDeleteEvent()
}
