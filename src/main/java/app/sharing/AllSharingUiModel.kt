package app.sharing

import java.util.HashMap

/**
 * Both maps are typed as HashMap, not Map; coupons defaults to empty.
 */
data class AllSharingUiModel(
    val hippodromes: List<TalmetraUiModel>,
    val betTypesUiModel: HashMap<Int, List<BetTypeUiModel>>,
    val racesOfBets: HashMap<Int, RacesOfBetUiModel>,
    val coupons: List<Int> = emptyList()
)
