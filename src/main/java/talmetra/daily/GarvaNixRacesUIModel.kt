/*
 * Holds one race for display, with its descriptive fields as ready-made strings, the course as a
 * GroundType, and its bets and winners. Every field has a default, so partly filled instances can
 * be built.
 */
package talmetra.daily

import app.error3.BetType
import app.error3.GroundType

data class GarvaNixRacesUIModel(
    val name: String = "",
    val typeDescription: String = "",
    val raceCourseType: GroundType = GroundType.UNKNOWN,
    val number: Int = 0,
    val groupName: String = "",
    val distance: String = "",
    val hour: String = "",
    val raceCourseChanged: String = "",
    val distanceChanged: String = "",
    val results: String = "",
    val bets: List<BetType> = emptyList(),
    val winners: List<GarvaNixWinnerUIModel> = emptyList(),
    val isUnofficialResult: Boolean = false,
    val talmetraDate: String = ""
)
