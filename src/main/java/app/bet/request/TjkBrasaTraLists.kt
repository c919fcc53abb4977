/*
 * Bundles four lists that travel together: hippodromes as TalmetraUiModel items plus premade
 * coupons, their bets and their editors. There is no equals override, so two instances compare by
 * identity.
 */
package app.bet.request

import com.teldadex.bridator.premade_coupons.domain.model.TjkPremadeCouponBetUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkPremadeCouponEditorUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkPremadeCouponUiModel
import com.teldadex.common.model.talmetra.TalmetraUiModel

class TjkBrasaTraLists(
    val hippodromes: List<TalmetraUiModel>,
    val coupons: List<TjkPremadeCouponUiModel>,
    val bets: List<TjkPremadeCouponBetUiModel>,
    val editors: List<TjkPremadeCouponEditorUiModel>
)
