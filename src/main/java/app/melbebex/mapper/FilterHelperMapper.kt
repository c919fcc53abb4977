/*
 * Converts a feed filter helper into its UI model field by field. Counts and points go through
 * numberToInt, flags through unboxOrFalse, money and odds through unboxDoubleOr, and the two event
 * dates through orEmpty.
 */
package app.melbebex.mapper

import app.defaults.numberToInt
import app.defaults.unboxDoubleOr
import app.defaults.unboxOrFalse
import com.quararo.melbebex.data.model.response.feed.FilterHelper
import com.quararo.melbebex.domain.model.FilterHelperUiModel

/**
 * Each field of the UI model comes only from the matching field of the receiver. unboxDoubleOr is
 * called with no argument, so the value it supplies is its own default.
 */
fun FilterHelper.toUiModel() = FilterHelperUiModel(
        betTypes = this.betTypes.numberToInt(),
        cupBringPoint = this.cupBringPoint.numberToInt(),
        cupGainPoint = this.cupGainPoint.numberToInt(),
        cupOddPoint = this.cupOddPoint.numberToInt(),
        cupTotalPoint = this.cupTotalPoint.numberToInt(),
        firstEventStartDate = firstEventStartDate.orEmpty(),
        isCalculableCup = this.isCalculableCup.unboxOrFalse(),
        isPlayable = this.isPlayable.unboxOrFalse(),
        isScoreCalculated = this.isScoreCalculated.unboxOrFalse(),
        isTopWinnersCoupon = this.isTopWinnersCoupon.unboxOrFalse(),
        isWinnersClubUser = this.isWinnersClubUser.unboxOrFalse(),
        lastEventStartDate = lastEventStartDate.orEmpty(),
        legsCount = this.legsCount.numberToInt(),
        totalAmount = this.totalAmount.unboxDoubleOr(),
        totalCouponCount = this.totalCouponCount.numberToInt(),
        totalCouponsAmount = this.totalCouponsAmount.unboxDoubleOr(),
        totalGain = this.totalGain.unboxDoubleOr(),
        totalOdd = this.totalOdd.unboxDoubleOr(),
        totalWinningAmount = this.totalWinningAmount.unboxDoubleOr()
)
