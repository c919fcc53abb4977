package app.button

import com.teldadex.bulletin.data.model.TjkHorse

/**
 * Horses for one talmetra, race and bet type; version may be absent.
 */
data class FobSocketModel(
    val talmetraId: Int,
    val raceId: Int,
    val betType: Int,
    val tjkHorses: List<TjkHorse>,
    val version: Long?,
)
