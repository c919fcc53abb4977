/*
 * Rebuilds a shared coupon's UI data as a my-coupons detail response, so a shared coupon can be
 * shown through the same detail model. A single method walks the legs and their selections and
 * copies fields. It puts empty strings or 0f in place of missing values and turns the mapped lists
 * into ArrayList.
 */
package coupons.mapper

import app.defaults.toArrayList
import app.defaults.toIntOrZero
import app.defaults.unboxOrFalse

import com.teldadex.bridator.premade_coupons.domain.model.TjkSharedDataUiModel
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailLegModel
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailResponse
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailSelectionModel

import javax.inject.Inject

class SharedCouponDetailMapper @Inject constructor(
) {

    /**
     * The result is always flagged as a shareout coupon, the race id is taken from programId, and
     * votesText is left null for every leg. Example: a selection with a null ganyan gets 0f, and a
     * null name gives an empty name and an empty result.
     */
    fun toCouponDetailResponse(data: TjkSharedDataUiModel): TjkMyCouponDetailResponse {
        return TjkMyCouponDetailResponse(
            complete = data.complete.unboxOrFalse(),
            multiplier = data.multiplier.toIntOrZero(),
            raceId = data.programId,
            betType = data.betType,
            raceNo = data.raceNo,
            isShareoutCoupon = true,
            legs = data.legs.map { race ->
                TjkMyCouponDetailLegModel(
                    raceNo = race.raceNo,
                    description = race.description ?: "",
                    raceTime = race.raceTime ?: "",
                    selections = race.selections.map { selection ->
                        TjkMyCouponDetailSelectionModel(
                            name = selection.name ?: "",
                            place = selection.place ?: "",
                            runnerNo = selection.runnerNo.toString(),
                            ganyan = selection.ganyan?.toFloat() ?: 0f,
                            isWinner = selection.isWinner,
                            stableMate = selection.stableMate,
                            result = selection.name ?: ""
                        )
                    }.toArrayList(),
                    votesText = null,
                    title = race.title ?: "",
                    raceName = race.raceName ?: ""
                )
            }.toArrayList()
        )
    }

}
