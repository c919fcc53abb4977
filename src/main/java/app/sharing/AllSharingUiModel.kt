/*
 * Groups the payload that SharingState.Success carries.
 */
package app.sharing

import app.melbebex.model.BetMode
import com.teldadex.common.model.bulletin.BetsUiModel
import com.teldadex.common.model.talmetra.TalmetraUiModel
import java.util.HashMap

/**
 * Maps nest two levels, keyed by Int then BetMode or Int; coupons defaults empty.
 */
data class AllSharingUiModel(
    val hippodromes: List<TalmetraUiModel>,
    val betTypesUiModel: HashMap<Int, HashMap<BetMode, List<BetsUiModel>>>,
    val racesOfBets: HashMap<Int, HashMap<Int, List<RunsUiModel>>>,
    val coupons: List<Int> = emptyList()
)
