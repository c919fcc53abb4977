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
     * status must be a numeric string; toInt throws NumberFormatException otherwise.
     */
    @JvmName("isStatusZero")
    fun isStatusZero(): Boolean = status.toInt() == 0
}
