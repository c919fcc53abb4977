package app.button

/**
 * Both lists default to empty, so an instance can exist before data arrives.
 */
data class TjkAgfUIModel(
    val firstAgf: List<TjkAgfLineUIModel> = listOf(),
    val secondAgf: List<TjkAgfLineUIModel> = listOf()
)
