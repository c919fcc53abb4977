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
) {
    /** The selection mark, under the call the AGF tab's view model makes. */
    @JvmName("markSelected")
    fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    companion object {
        /** A line under the names the AGF mapper passes: a group's first horse heads it, its last closes it. */
        operator fun invoke(groupNo: Int, isSelectable: Boolean, showStableMate: Boolean, isHeader: Boolean, isLast: Boolean, data: TjkAgfHorsesUIModel) =
            TjkAgfLineUIModel(groupNo, isSelectable, showStableMate, isHeader, isLast, data)
    }
}
