package app.button

/**
 * Nullable numeric fields mean no value was supplied.
 */
data class TjkAgfHorsesUIModel(
    val percentage: Double? = null,
    val agfOrder: Int? = null,
    val raceNumber: Int? = null,
    val horseNo: Int = 0,
    val stablemate: Int = 0,
    val status: String = "",
    val jockeyName: String = "",
    val name: String = "",
    val betTypeNo: Int? = null,
    val information: String = "",
    val favoriteColor: String = "",
    val stablemateAgf: Double? = null,
    val agfChangeStatus: AgfChangeStatus = AgfChangeStatus.NOT_CHANGED
) {
    /**
     * A status that is not a number, such as the empty default, is not zero.
     */
    @JvmName("isStatusZero")
    fun isStatusZero(): Boolean = status.toIntOrNull() == 0

    // The names the AGF tab's list reads: a status of 0 is a runner out of the race, the tag its
    // favourite colour, the list number its AGF order, the rate its percentage.
    val isScratched: Boolean get() = isStatusZero()
    val tag: String get() = favoriteColor
    val listNumber: Int? get() = agfOrder
    val horseNumber: Int get() = horseNo
    val horseName: String get() = name
    val rate: Double get() = percentage ?: 0.0
    val agfChange: AgfChangeStatus get() = agfChangeStatus
    val stablemateNo: Int get() = stablemate
    val agf: Int get() = horseNo

    companion object {
        /** The model under the names the AGF mapper passes. */
        operator fun invoke(
            ao: Double?, sira: Int?, raceNumber: Int?, horseNumber: Int, stableMate: Int, horseStatus: String, jockeyName: String,
            horseName: String, betTypeNumberText: Int?, information: String, backgroundColor: String, stableMateAgf: Double?,
            agfChangeStatus: AgfChangeStatus,
        ) = TjkAgfHorsesUIModel(ao, sira, raceNumber, horseNumber, stableMate, horseStatus, jockeyName, horseName, betTypeNumberText,
            information, backgroundColor, stableMateAgf, agfChangeStatus)
    }
}
