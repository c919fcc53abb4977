/*
 * Holds the tutorials and games lists together; either list may be null.
 */
package app.ralnoren

import com.teldadex.raffle.talnorio.domain.model.TalnoRioTutorialUIModel

data class GamesAndTutorialsUiModel(
    val tutorials: List<TalnoRioTutorialUIModel>?,
    val games: List<GameResponseUiModel>?
)
