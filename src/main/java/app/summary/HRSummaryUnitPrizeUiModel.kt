/*
 * Holds one prize row's text, amount and description, each empty by default.
 */
package app.summary

data class HRSummaryUnitPrizeUiModel(
    val text: String = "",
    val prize: String = "",
    val description: String = "",
)
