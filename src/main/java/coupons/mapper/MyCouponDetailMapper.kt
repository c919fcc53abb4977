/*
 * Converts a premade coupon UI model into the detail response used for a user's own coupons by
 * mapping the coupon, then each leg and then each runner selection in that leg. Legs and
 * selections keep their source order.
 */
package coupons.mapper

import app.defaults.toArrayList
import com.teldadex.bridator.premade_coupons.domain.model.TjkPremadeCouponUiModel
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailLegModel
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailResponse
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailSelectionModel

/**
 * Holds no state, so one instance can be shared across calls.
 */
class MyCouponDetailMapper {

    /**
     * Winners are always null, whatever the source holds.
     * runnerNo becomes text, so 7 becomes "7". A null ganyan becomes 0f, and a Double such as 2.35
     * is narrowed to Float. The runner name fills both name and horseName.
     */
    fun toMyCouponDetail(data: TjkPremadeCouponUiModel): TjkMyCouponDetailResponse {
        // Only multiplier, programId, betType, raceNo and the completion flag carry over at coupon
        // level; the source's editor, amounts, results and status are not put into the response.
        // Null race names, times, places, titles and descriptions become empty strings. Each
        // mapped list is collected with toArrayList.
        return TjkMyCouponDetailResponse(
            multiplier = data.multiplier,
            programId = data.programId,
            betType = data.betType,
            raceNo = data.raceNo,
            isComplete = data.complete,
            legs = data.legs.map { detailRace ->
                TjkMyCouponDetailLegModel(
                    raceName = detailRace.raceName.orEmpty(),
                    raceNo = detailRace.raceNo,
                    raceTime = detailRace.raceTime.orEmpty(),
                    selections = detailRace.selections.map { runner ->
                        TjkMyCouponDetailSelectionModel(
                            isWinner = runner.isWinner,
                            place = runner.place.orEmpty(),
                            name = runner.name.orEmpty(),
                            runnerNo = runner.runnerNo.toString(),
                            stablemate = runner.stableMate,
                            ganyan = runner.ganyan?.toFloat() ?: 0f,
                            horseName = runner.name.orEmpty(),
                        )
                    }.toArrayList(),
                    winners = null,
                    description = detailRace.description.orEmpty(),
                    title = detailRace.title.orEmpty(),
                )
            }.toArrayList()
        )
    }
}
