package app.valnoro

import com.teldadex.raffle.valnoro.domain.model.ValnoRoTutorialUIModel

/**
 * Both lists may be null.
 */
data class ValnoRoUiModel(
        val tutorials : List<ValnoRoTutorialUIModel>?,
        val games : List<ValnoRoResponseUiModel>?
)
