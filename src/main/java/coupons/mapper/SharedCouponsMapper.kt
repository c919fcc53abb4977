/*
 * Turns the shared-coupons screen response into its UI model: a hippodrome list, an optional
 * filter and an optional page of coupons. map casts the untyped input and builds each part on its
 * own. mapFilter uses mapRaces and mapShareoutRanges, and mapCoupons uses mapSharedData. Missing
 * strings become empty strings and codes are matched against enum entries. A missing filter or
 * incomplete paging data yields null for that part without failing the whole mapping. The mapper
 * holds no state, so its calls need no order.
 */
package coupons.mapper

import couponfilter.PlayableStatus
import couponfilter.SortOrderType
import app.bet.request.TjkSharedCouponsUiModel
import app.bet.request.TjkSharedFilterUiModel
import app.bet.request.TjkSharedRaceUiModel
import app.bet.request.TjkSharedScreenUiModel
import app.bet.request.TjkSharedShareoutRangeUiModel
import app.defaults.isNullOrEmpty
import app.defaults.orZero
import app.defaults.unboxDoubleOrZero
import app.defaults.unboxOrFalse
import app.mapper.Mapper
import app.membership.CouponPlayStatus
import app.membership.MembershipRole

import com.teldadex.common.model.talmetra.TalmetraDetailUiModel
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.bridator.premade_coupons.data.model.TjkSharedCouponsResponseModel
import com.teldadex.bridator.premade_coupons.data.model.TjkSharedData
import com.teldadex.bridator.premade_coupons.data.model.TjkSharedFilterResponseModel
import com.teldadex.bridator.premade_coupons.data.model.TjkSharedRace
import com.teldadex.bridator.premade_coupons.data.model.TjkSharedResponseModel
import com.teldadex.bridator.premade_coupons.data.model.TjkSharedShareoutRange
import com.teldadex.bridator.premade_coupons.domain.model.TjkCouponDetailRaceUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkCouponDetailRunnerUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkCouponDetailWinnerUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkSharedDataUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkWinnersUiModel

import javax.inject.Inject

class SharedCouponsMapper @Inject constructor() :
    Mapper {

    /**
     * Produces one UI item per coupon. A null or empty input returns a new empty list early.
     * creatorTypeId and playStatus are matched by value against the MembershipRole and
     * CouponPlayStatus entries, so an unknown code becomes null rather than an error. The second
     * constructor argument is passed by position as true for every item.
     */
    private fun mapSharedData(dataModel: List<TjkSharedData>?): List<TjkSharedDataUiModel> {
        if (dataModel.isNullOrEmpty()) {
            return listOf()
        }

        // orEmpty gives map a non-null receiver. Nested results are cleaned at both levels: null
        // inner lists and null winners are dropped, and each winner defaults to runnerNo 0 and
        // isWinner false. Example: [[{3, true}, null], null] becomes one inner list holding a
        // single winner with runnerNo 3, and a null results list becomes an empty list. Leg
        // selections drop null entries before mapping, while leg winners are mapped one to one.
        return dataModel.orEmpty().map {
            TjkSharedDataUiModel(
                betType = it.betType.orZero(),
                true,
                betTypeText = it.betTypeText ?: "",
                betTypeOrderText = it.betTypeOrderText ?: "",
                buttonType = it.buttonType,
                combination = it.combination.orZero(),
                complete = it.complete ?: false,
                costText = it.costText ?: "",
                couponAmount = it.couponAmount ?: 0.0,
                couponId = it.couponId ?: "",
                creatorName = it.creatorName ?: "",
                creatorTypeId = MembershipRole.entries.find { memberRole -> memberRole.value == it.creatorTypeId },
                date = it.date ?: "",
                programId = it.programId.orZero(),
                raceDate = it.raceDate,
                raceDateEpoch = it.raceDateEpoch,
                raceNo = it.raceNo.orZero(),

                dateEpoch = it.dateEpoch,
                name = it.name ?: "",
                place = it.place ?: "",
                playNewCoupon = it.playNewCoupon,
                playNow = it.playNow,
                playStatus = CouponPlayStatus.entries.find { couponStatus ->
                    couponStatus.value == it.playStatus
                },
                talmetraName = it.talmetraName ?: "",

                multiplier = it.multiplier.orZero(),
                raceTime = it.raceTime ?: "",
                racesText = it.racesText ?: "",
                remainingNumberofShares = it.remainingNumberofShares,
                results = it.results?.filterNotNull()?.map { results ->
                    results.filterNotNull().map { winners ->
                        TjkCouponDetailWinnerUiModel(
                            runnerNo = winners.runnerNo ?: 0,
                            isWinner = winners.isWinner ?: false
                        )
                    }
                } ?: emptyList(),
                savedDateEpoch = it.savedDateEpoch,
                legs = it.legs.map { legs ->
                    TjkCouponDetailRaceUiModel(
                        title = legs.title,
                        description = legs.description,
                        raceName = legs.raceName,
                        raceNo = legs.raceNo.orZero(),
                        raceTime = legs.raceTime,
                        selections = legs.selections.filterNotNull().map { selection ->
                            TjkCouponDetailRunnerUiModel(
                                name = selection.name,
                                place = selection.place,
                                runnerNo = selection.runnerNo.orZero(),
                                ganyan = selection.ganyan,
                                stableMate = selection.stableMate.orZero(),
                                isWinner = selection.isWinner.unboxOrFalse(),
                                status = selection.status.unboxOrFalse(),
                                sortOrder = selection.sortOrder.orZero()
                            )
                        },
                        winners = legs.winners.map { winnerModel ->
                            TjkWinnersUiModel(
                                horseNo = winnerModel.horseNo,
                                horseName = winnerModel.horseName,
                                ganyan = winnerModel.ganyan
                            )
                        }
                    )
                },
                editorId = it.editorId.orZero(),
                sharedPublicDateText = it.sharedPublicDateText ?: "",
                totalCount = it.totalCount,
                totalNumberofShares = it.totalNumberofShares.orZero(),
                shareAmount = it.shareAmount.unboxDoubleOrZero(),
                shareAmountText = it.shareAmountText
            )
        }
    }


    /**
     * Returns null when the model or any of pageNumber, pageSize and rowCount is missing, so a
     * partial page is never built. Example: pageNumber 1, pageSize 20 and rowCount null give null
     * even if data holds coupons. rowCount is exposed as totalItemCount, and a null data list maps
     * to an empty list.
     */
    private fun mapCoupons(model: TjkSharedCouponsResponseModel?): TjkSharedCouponsUiModel? {
        if (
            model?.pageNumber == null
            || model.pageSize == null
            || model.rowCount == null
        ) return null

        return TjkSharedCouponsUiModel(
            data = mapSharedData(model.data),
            pageNumber = model.pageNumber,
            pageSize = model.pageSize,
            totalItemCount = model.rowCount
        )
    }

    /**
     * A null filter stays null. The order and playable status codes are looked up among the enum
     * entries by value. A code with no match falls back to SORT_BY_DATE_ASCENDING or PLAYABLE, so
     * the UI always gets a concrete choice.
     */
    private fun mapFilter(model: TjkSharedFilterResponseModel?): TjkSharedFilterUiModel? {
        if (model == null) return null

        return TjkSharedFilterUiModel(
            isOnlyMemberCoupon = model.isOnlyMemberCoupon,
            order = SortOrderType.entries.find { it.value == model.order }
                ?: SortOrderType.SORT_BY_DATE_ASCENDING,
            playableStatus = PlayableStatus.entries.find { it.value == model.playableStatus }
                ?: PlayableStatus.PLAYABLE,
            races = mapRaces(model.races),
            shareoutRanges = mapShareoutRanges(model.shareoutRanges)
        )
    }

    /**
     * Copies each race one to one and keeps the input order; an empty list gives an empty list.
     */
    private fun mapRaces(race: List<TjkSharedRace>): List<TjkSharedRaceUiModel> {
        return race.map {
            TjkSharedRaceUiModel(
                isActive = it.isActive,
                raceNo = it.raceNo,
                text = it.text
            )
        }
    }

    /**
     * The arguments are passed by position, shareoutMax before shareoutMin, so this mapping
     * depends on the UI model constructor's parameter order. Reordering those parameters would
     * silently swap the range bounds.
     */
    private fun mapShareoutRanges(shareoutRanges: List<TjkSharedShareoutRange>): List<TjkSharedShareoutRangeUiModel> {
        return shareoutRanges.map {
            TjkSharedShareoutRangeUiModel(
                it.shareoutMax,
                it.shareoutMin,
            )
        }
    }


    /**
     * Null talmetra entries are dropped. The name fills both code and description. expanded is
     * set after construction from isSelected, and a null value counts as false.
     */
    override fun map(o: Any?): TjkSharedScreenUiModel {
        // The cast is unchecked: a null o or an object of any other type throws here. A null
        // hippodromes list becomes an empty list.
        val data = o as TjkSharedResponseModel
        val hippodromes: List<TalmetraUiModel> =
            data.hippodromes?.filterNotNull()?.map { talmetra ->
                TalmetraUiModel(
                    id = talmetra.id,
                    detail = TalmetraDetailUiModel(
                        code = talmetra.name,
                        name = talmetra.name
                    )
                ).also { it.isExpanded = talmetra.isSelected.unboxOrFalse() }
            } ?: listOf()

        // Filter and coupons are mapped separately, so a null result for one leaves the other
        // intact.
        val filter = mapFilter(data.filter)
        val coupons = mapCoupons(data.coupons)

        return TjkSharedScreenUiModel(
            hippodromes = hippodromes,
            coupons = coupons,
            filter = filter
        )
    }

}
