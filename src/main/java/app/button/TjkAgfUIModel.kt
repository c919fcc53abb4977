package app.button

/**
 * Both lists default to empty, so an instance can exist before data arrives.
 */
data class TjkAgfUIModel(
    val firstAgf: List<TjkAgfLineUIModel> = listOf(),
    val secondAgf: List<TjkAgfLineUIModel> = listOf()
) {
    /** The two lists under the pair names the AGF tab's view model reads. */
    val first: List<TjkAgfLineUIModel> get() = firstAgf
    val second: List<TjkAgfLineUIModel> get() = secondAgf
}
