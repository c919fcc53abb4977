package daily

/**
 * One row of the jockeys-with-reports and penalized-jockeys lists.
 */
data class InactiveJockeyUiModel(
    val title: String?,
    val message: String?,
    val jockeyName: String?
)
