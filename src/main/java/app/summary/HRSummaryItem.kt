package app.summary

/**
 * One row of the race results summary list, in the order HRSummaryItemMapper builds them.
 */
sealed class HRSummaryItem {
    data class Header(val name: String) : HRSummaryItem()
    data class Leg(val model: HRSummaryLegUiModel) : HRSummaryItem()

    /** updated holds the update time and whether the race is still unofficial. */
    data class Amount(val name: String, val totalBonuses: String, val updated: Pair<String, Boolean>) : HRSummaryItem()
    data class ResultPrizes(val summary: HRSummaryPrizesUiModel) : HRSummaryItem()
    object Divider : HRSummaryItem()
    object Separator : HRSummaryItem()
    data class Prize(val summary: HRSummaryPrizesUiModel) : HRSummaryItem()
    object Spacer : HRSummaryItem()
    object ResponsibilityInfo : HRSummaryItem()
}
