package app.elmetix.model

/**
 * Tutorials are typed as Any, so readers must check each element's type.
 */
data class ElmeTixUiModelV2(
    val games: List<ElmeTixGameListUiModel>,
    val tutorials: List<Any>
)
