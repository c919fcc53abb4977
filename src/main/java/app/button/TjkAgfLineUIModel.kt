package app.button

/**
 * A horse with no stablemates counts as both first and last of its group.
 */
data class TjkAgfLineUIModel(
    val orderNo: Int = 0,
    var isSelected: Boolean = false,
    val isThereStablemate: Boolean = false,
    val isFirstStablemate: Boolean = true,
    val isLastStablemate: Boolean = true,
    val horse: TjkAgfHorsesUIModel = TjkAgfHorsesUIModel()
)
