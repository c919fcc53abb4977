package talmetra.daily

/**
 * One race of the jockey changes list: its number, name and start time, and the horses whose
 * jockey changed. The empty group stands in for the list's header row.
 */
data class TireGroup(
    val runningNo: String = "",
    val runningName: String = "",
    val runningTime: String = "",
    val jockeyChanges: List<TireItem> = emptyList()
)
