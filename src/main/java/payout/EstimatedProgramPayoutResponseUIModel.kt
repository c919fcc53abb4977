/*
 * Holds a payout estimate's average bonus, combination count and deviation rate, all nullable.
 */
package payout

data class EstimatedProgramPayoutResponseUIModel(
    val averageBonus: Double? = null,
    var combinationCount: Double? = null,
    var deviationRate: Int? = null
)
