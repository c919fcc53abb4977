/*
 * Pairs the talmetra list with the race list; both default to empty.
 */
package talmetra.daily

import com.teldadex.common.model.talmetra.TalmetraUiModel

data class GarvaNixWithTalmetraUIModel(
    val talmetra: List<TalmetraUiModel> = emptyList(),
    val garvaNix: List<GarvaNixRacesUIModel> = emptyList()
)
