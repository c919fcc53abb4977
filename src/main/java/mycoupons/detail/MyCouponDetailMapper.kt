/*
 * Converts a detailed coupon response into the coupon-detail response model, copying top-level
 * fields across and rebuilding the nested legs, selections, winners and result grid.
 * toCouponDetail is the only public entry point. It wraps the race's program data in a one-element
 * list and hands nested lists to the private mappers, with mapLegs calling mapSelections and
 * mapWinners for each leg. The class holds no state, so one instance can be reused. Empty legs, or
 * null or empty results, become null, while selections and winners always become a list, possibly
 * empty.
 */
package mycoupons.detail

import app.defaults.CollectionUtils2
import com.teldadex.webapi.tjk2.model.mycoupons.MyCouponsSelectionDetails
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailLegModel
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailResponseV2
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailResult
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailSelectionModel
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyBrasaTraDetailResponse
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyBrasaTraDetailWinner
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyBrasaTraLeg
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyBrasaTraResult
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyBrasaTraSelection

class MyCouponDetailMapper() {

    /**
     * Keeps the input order and produces one model per leg. An empty list returns null rather than
     * an empty list, so a coupon with no legs carries null legs.
     */
    private fun mapLegs(legs: List<TjkMyBrasaTraLeg>): ArrayList<TjkMyCouponDetailLegModel>? {
        return if (legs.isEmpty()) {
            null
        } else ArrayList<TjkMyCouponDetailLegModel>().apply {
            for (leg in legs) {
                add(
                    TjkMyCouponDetailLegModel(
                        raceNo = leg.raceNo,
                        betType = leg.betType,
                        raceTime = leg.raceTime,
                        title = leg.title,
                        selections = mapSelections(leg.selections),
                        winners = mapWinners(leg.winners)
                    )
                )
            }
        }
    }

    /**
     * Builds a list of lists with the same shape as the input. For results [[1,2],[3]] the output
     * has two inner lists, with two entries and one entry, each keeping the runner number and
     * winner flag. A null or empty outer list returns null, while an empty inner list stays an
     * empty inner list.
     */
    private fun mapResults(results: List<List<TjkMyBrasaTraResult>>?): ArrayList<ArrayList<TjkMyCouponDetailResult>>? {
        return if (CollectionUtils2.isNullOrEmpty(results)) {
            null
        } else ArrayList<ArrayList<TjkMyCouponDetailResult>>().apply {
            // Relies on the emptiness check above having ruled out null; otherwise this assertion
            // throws.
            for (resultPart in results!!) {
                add(ArrayList<TjkMyCouponDetailResult>().apply {
                    for (result in resultPart) {
                        add(
                            TjkMyCouponDetailResult(
                                runnerNo = result.runnerNo,
                                isWinner = result.isWinner,
                            )
                        )
                    }
                })
            }
        }
    }

    /**
     * Null entries are dropped, so the result can be shorter than the input: three selections with
     * one null give two models. runnerNo fills both point, as text, and horseNo, and name fills
     * both name and horseName. ganyan is converted with toFloat into mayalar.
     */
    private fun mapSelections(selections: List<TjkMyBrasaTraSelection?>): ArrayList<TjkMyCouponDetailSelectionModel> {
        return ArrayList<TjkMyCouponDetailSelectionModel>().apply {
            for (selection in selections.filterNotNull()) {
                add(
                    TjkMyCouponDetailSelectionModel(
                        name = selection.name,
                        place = selection.place,
                        point = selection.runnerNo.toString(),
                        mayalar = selection.ganyan.toFloat(),
                        stableMate = selection.stableMate,
                        isWinner = selection.isWinner,
                        status = selection.status,
                        horseName = selection.name,
                        horseNo = selection.runnerNo,
                        agf = selection.agf,
                        agfOrder = selection.agfOrder
                    )
                )
            }
        }
    }

    /**
     * Winners carry only the horse name and number, mayalar from ganyan, and the agf fields; all
     * other selection-model fields keep their constructor defaults. Unlike mapSelections, this
     * input list holds no nulls, and input order is preserved.
     */
    private fun mapWinners(winners: List<TjkMyBrasaTraDetailWinner>): ArrayList<TjkMyCouponDetailSelectionModel> {
        return ArrayList<TjkMyCouponDetailSelectionModel>().apply {
            for (winner in winners) {
                add(
                    TjkMyCouponDetailSelectionModel(
                        mayalar = winner.ganyan.toFloat(),
                        horseName = winner.horseName,
                        horseNo = winner.horseNo,
                        agf = winner.agf,
                        agfOrder = winner.agfOrder
                    )
                )
            }
        }
    }

    /**
     * Several fields are renamed: betTypeText goes to betType, racesText to raceText and
     * combination to couponType. The response's own betType goes into the nested selection details
     * instead. costText is written to both playPrice and newPlayPrice.
     */
    fun toCouponDetail(tjkMyBrasaTraDetailResponse: TjkMyBrasaTraDetailResponse): TjkMyCouponDetailResponseV2 {
        // data always holds exactly one MyCouponsSelectionDetails entry, built from the response's
        // program, race, leg and result fields.
        return TjkMyCouponDetailResponseV2(
            playWithoutDisableRunner = tjkMyBrasaTraDetailResponse.playWithoutDisableRunner,
            couponId = tjkMyBrasaTraDetailResponse.couponId,
            tjkCouponId = tjkMyBrasaTraDetailResponse.tjkCouponId,
            betType = tjkMyBrasaTraDetailResponse.betTypeText,
            raceText = tjkMyBrasaTraDetailResponse.racesText,
            couponType = tjkMyBrasaTraDetailResponse.combination,
            data = arrayListOf(
                MyCouponsSelectionDetails(
                    programId = tjkMyBrasaTraDetailResponse.programId,
                    raceNo = tjkMyBrasaTraDetailResponse.raceNo,
                    talmetraName = tjkMyBrasaTraDetailResponse.talmetraName,
                    raceDate = tjkMyBrasaTraDetailResponse.raceDate,
                    betType = tjkMyBrasaTraDetailResponse.betType,
                    legs = mapLegs(tjkMyBrasaTraDetailResponse.legs),
                    results = mapResults(tjkMyBrasaTraDetailResponse.results)
                ),
            ),
            couponStatus = tjkMyBrasaTraDetailResponse.status,
            couponStatusText = tjkMyBrasaTraDetailResponse.statusText,
            status = tjkMyBrasaTraDetailResponse.statusDescription,
            resultsText = tjkMyBrasaTraDetailResponse.resultsText,
            playPrice = tjkMyBrasaTraDetailResponse.costText,
            refund = tjkMyBrasaTraDetailResponse.refundText,
            playedDate = tjkMyBrasaTraDetailResponse.playedDate,
            playedDateEpoch = tjkMyBrasaTraDetailResponse.playedDateEpoch,
            cancelEnabled = tjkMyBrasaTraDetailResponse.cancelEnabled,
            favoriteName = tjkMyBrasaTraDetailResponse.name,
            prize = tjkMyBrasaTraDetailResponse.prizeText,
            errorMessageText = tjkMyBrasaTraDetailResponse.errorMessageText,
            isReservedCoupon = tjkMyBrasaTraDetailResponse.isReservedCoupon,
            multiplier = tjkMyBrasaTraDetailResponse.multiplier,
            tjkMyCouponShareBrasaTraButtonType = tjkMyBrasaTraDetailResponse.buttonType,
            isArchiveButtonEnabled = tjkMyBrasaTraDetailResponse.isArchiveButtonEnabled,
            newPlayPrice = tjkMyBrasaTraDetailResponse.costText,
            remainingNumberOfShares = tjkMyBrasaTraDetailResponse.remainingNumberOfShares,
            shareable = tjkMyBrasaTraDetailResponse.shareable,
            shareablePublic = tjkMyBrasaTraDetailResponse.shareablePublic,
            creatorName = tjkMyBrasaTraDetailResponse.creatorName,
            editorName = tjkMyBrasaTraDetailResponse.editorName,
            creatorType = tjkMyBrasaTraDetailResponse.creatorType,
            sharePrice = tjkMyBrasaTraDetailResponse.sharedCostText,
            cancelRequest = tjkMyBrasaTraDetailResponse.cancelRequest,
            isCancelled = tjkMyBrasaTraDetailResponse.isCancelled,
            createDate = tjkMyBrasaTraDetailResponse.createDate,
            sharedAmount = tjkMyBrasaTraDetailResponse.shareAmountText,
            sharedOutCount = tjkMyBrasaTraDetailResponse.shareout,
            sharePrizeText = tjkMyBrasaTraDetailResponse.sharePrizeText,
            totalNumberOfShares = tjkMyBrasaTraDetailResponse.totalNumberOfShares,
            brasaTraStatus = tjkMyBrasaTraDetailResponse.brasaTraStatus,
            encMemberBrasaTraId = tjkMyBrasaTraDetailResponse.encMemberBrasaTraId
        )
    }
}
