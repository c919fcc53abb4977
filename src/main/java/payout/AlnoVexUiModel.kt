package payout

/**
 * A programme's estimated payout: the average bonus, the number of combinations it is spread over
 * and how far payouts deviate from the average.
 */
data class AlnoVexUiModel(
    val averageBonus: Double?,
    val combinationCount: Double?,
    val deviationRate: Int?,
)
