package app.elmetix.model

import com.teldadex.raffle.elmetix.domain.model.ElmeTixTutorialListUiModel

/**
 * The games and the tutorial pages of the games-of-chance lobby.
 */
data class ElmeTixUiModelV2(
    val games: List<ElmeTixGameListUiModel>,
    val tutorials: List<ElmeTixTutorialListUiModel>
)
