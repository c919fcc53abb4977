/*
 * Turns a raw premade-coupon response into the hippodrome, coupon, bet and editor lists of
 * TjkBrasaTraLists. Each list is built from its own source field: a null field gives an empty
 * list, and null entries are skipped. Inside coupons, missing strings become empty, missing
 * numbers become 0 and missing flags become false. Editors are the one list that also reads
 * another field, since each editor's bet types are taken from the raw coupons.
 */
package coupons.mapper

import app.bet.request.TjkBetResult
import app.bet.request.TjkBrasaTraLists
import app.defaults.orFalse
import app.mapper.Mapper
import com.teldadex.bulletin.data.model.CourseType
import com.teldadex.common.model.talmetra.TalmetraDetailUiModel
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.bridator.premade_coupons.data.model.TjkPremadeCouponResponseModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkCouponDetailRaceUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkCouponDetailRunnerUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkCouponDetailWinnerUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkPremadeCouponBetUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkPremadeCouponEditorUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkPremadeCouponUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkWinnersUiModel

/**
 * Holds no state, so one instance can be shared across calls.
 */
class PremadeCouponResponseMapper : Mapper {
    /**
     * The Mapper contract passes the input as Any?, so the type is only checked at runtime.
     */
    override fun map(o: Any?): TjkBrasaTraLists {
        // Unchecked cast: a null input or any other type makes this line throw instead of
        // returning a result.
        val data = o as TjkPremadeCouponResponseModel

        // A null list gives no hippodromes and null entries are dropped. The detail repeats the
        // talmetra id.
        val hippodromes = (data.hippodromes ?: emptyList()).filterNotNull().map {
            // The hippodrome name fills both place and name of the detail.
            TalmetraUiModel(
                id = it.id,
                detail = TalmetraDetailUiModel(
                    programId = it.id,
                    place = it.name,
                    name = it.name
                ),
                date = it.date
            ).apply {
                // Set after construction, so a missing isSelected leaves the hippodrome collapsed.
                isExpanded = it.isSelected.orFalse
            }
        }

        // Coupon, leg, selection and winner lists all drop null entries. Course type and coupon
        // status are resolved from the raw values, null included, by CourseType.fromValue and
        // TjkBetResult.fromStatus. In results, both the outer and inner nulls are removed. For
        // example, [[{runnerNo 3, isWinner true}, null], null] becomes one group holding runner 3
        // as a winner.
        val coupons = (data.coupons ?: emptyList()).filterNotNull().map { coupon ->
            TjkPremadeCouponUiModel(
                editorName = coupon.editorName.orEmpty(),
                couponTypeText = coupon.couponTypeText.orEmpty(),
                couponAmount = coupon.couponAmount ?: 0.0,
                editorId = coupon.editorId ?: 0,
                isBrasaTra = coupon.isBrasaTra.orFalse,
                totalNumberofShares = coupon.totalNumberofShares ?: 0,
                shareAmount = coupon.shareAmount ?: 0.0,
                raceTime = coupon.raceTime.orEmpty(),
                place = coupon.place.orEmpty(),
                date = coupon.date.orEmpty(),
                name = coupon.name.orEmpty(),
                programId = coupon.programId ?: 0,
                raceNo = coupon.raceNo ?: 0,
                playStatus = coupon.playStatus ?: false,
                couponId = coupon.couponId.orEmpty(),
                talmetraName = coupon.talmetraName.orEmpty(),
                betType = coupon.betType ?: 0,
                betTypeText = coupon.betTypeText.orEmpty(),
                complete = coupon.complete ?: false,
                racesText = coupon.racesText.orEmpty(),
                combination = coupon.combination ?: 0,
                multiplier = coupon.multiplier ?: 0,
                costText = coupon.costText.orEmpty(),
                legs = (coupon.legs ?: emptyList()).filterNotNull().map { leg ->
                    TjkCouponDetailRaceUiModel(
                        title = leg.title.orEmpty(),
                        description = leg.description.orEmpty(),
                        raceName = leg.raceName.orEmpty(),
                        raceNo = leg.raceNo ?: 0,
                        raceTime = leg.raceTime.orEmpty(),
                        selections = (leg.selections ?: emptyList()).filterNotNull().map { sel ->
                            TjkCouponDetailRunnerUiModel(
                                name = sel.name.orEmpty(),
                                place = sel.place.orEmpty(),
                                runnerNo = sel.runnerNo ?: 0,
                                ganyan = sel.ganyan ?: 0.0,
                                stableMate = sel.stableMate ?: 0,
                                isWinner = sel.isWinner ?: false,
                                status = sel.status ?: false,
                                sortOrder = sel.sortOrder ?: 0
                            )
                        },
                        winners = (leg.winners ?: emptyList()).filterNotNull().map { win ->
                            TjkWinnersUiModel(
                                horseNo = win.horseNo ?: 0,
                                horseName = win.horseName.orEmpty(),
                                ganyan = win.ganyan ?: 0.0
                            )

                        },
                        raceCourseType = CourseType.fromValue(leg.raceCourseType),
                        nextBeginRace = leg.nextBeginRace.orFalse
                    )
                },
                results = (coupon.results ?: emptyList()).filterNotNull().map { resultList ->
                    resultList.filterNotNull().map { winner ->
                        TjkCouponDetailWinnerUiModel(
                            runnerNo = winner.runnerNo ?: 0,
                            isWinner = winner.isWinner ?: false
                        )
                    }
                },
                couponStatus = TjkBetResult.fromStatus(coupon.couponStatus),
                betTypeOrderText = coupon.betTypeOrderText.orEmpty()
            )
        }

        // Type and name are passed through unchanged, with no defaults.
        val bets = (data.bets ?: emptyList()).filterNotNull().map {
            TjkPremadeCouponBetUiModel(
                type = it.type,
                name = it.name
            )
        }
        // Editor fields are passed through unchanged; only betList is derived.
        val editors = (data.editors ?: emptyList()).filterNotNull().map {
            // betList reads the raw coupons, not the mapped list above. A null coupon entry
            // therefore matches only an editor whose id is null. For example, editor 5 with
            // coupons of bet type 2, 2 and null gets [2, -1]. An editor with no coupons gets an
            // empty list, while a null coupons field gives [-1].
            TjkPremadeCouponEditorUiModel(
                editorId = it.editorId,
                editorFullName = it.editorFullName,
                smallImageUrl = it.smallImageUrl,
                // Distinct bet types of this editor's coupons; -1 stands for a missing value
                betList = data.coupons?.filter { model ->  model?.editorId == it.editorId}?.distinctBy { it?.betType }?.map { model -> model?.betType ?: -1 } ?: listOf(-1),
            )
        }

        // The four lists are independent, except that betList draws on the same raw coupons as the
        // coupon list.
        return TjkBrasaTraLists(
            hippodromes = hippodromes,
            coupons = coupons,
            bets = bets,
            editors = editors,
        )
    }
}
