/*
 * Builds only the hippodrome list from a premade-coupon response and returns empty coupon, bet and
 * editor lists.
 */
package coupons.mapper

import app.bet.request.TjkBrasaTraLists
import app.mapper.Mapper
import com.teldadex.common.model.talmetra.TalmetraDetailUiModel
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.bridator.premade_coupons.data.model.TjkPremadeCouponResponseModel

class PremadeCouponTalmetraMapper : Mapper {
    override fun map(o: Any?): TjkBrasaTraLists {
        val data = o as TjkPremadeCouponResponseModel
        val hippodromes = (data.hippodromes ?: emptyList()).filterNotNull().map {
            // Here the detail gets only the name, and isExpanded is not set.
            TalmetraUiModel(
                id = it.id,
                detail = TalmetraDetailUiModel(
                    name = it.name
                ),
                date = it.date
            )
        }

        // The other lists stay empty whatever the response holds.
        return TjkBrasaTraLists(
            hippodromes = hippodromes,
            coupons = emptyList(),
            bets = emptyList(),
            editors = emptyList()
        )
    }
}
