/*
 * One winner entry in a race's results, with a default for every field.
 */
package talmetra.daily

data class GarvaNixWinnerUIModel(
    val number: Int = 0,
    val name: String = "",
    val ganyan: Double = 0.0,
    val raceNumber: Int = 0,
    val order: Int = 0
)
