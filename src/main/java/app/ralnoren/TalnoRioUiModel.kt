package app.ralnoren

/**
 * Both lists are nullable, so null and empty stay distinct states.
 */
data class TalnoRioUiModel(
    val tutorials: List<ViewTypeProvider>?,
    val games: List<ViewTypeProvider>?
)
