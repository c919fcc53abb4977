/*
 * Holds the display data for one hippodrome row; every field has a default, and marked is a var so
 * it can change after construction.
 */
package welvavel

data class WelvaVelItemUiModel(
    val talmetraId: Int? = 0,
    val beginRaceHour: String? = "",
    val beginRaceTooltipMessage: String? = "",
    val place: String? = "",
    var marked: Boolean = false,
    val dateEpoch: Long = 0L,
    val programDateText: String? = "",
    val programDate: String? = "",
    val programCode: String? = "",
)
