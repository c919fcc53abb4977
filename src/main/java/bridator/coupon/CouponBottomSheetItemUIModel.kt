/*
 * One coupon row holds the race label, horses keyed by column number starting at 1, an optional
 * odd combination, the column count, the bet name, and the talmetra and race ids.
 */
package bridator.coupon

import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.bulletin.data.model.TjkOddCombination

data class CouponBottomSheetItemUIModel(
    val raceInfo: String,
    val horseInfo: Map<Int, TjkHorse>,
    val oddCombination: TjkOddCombination?,
    val columnCount: Int,
    val betInfo: String,
    val hipId: Int,
    val raceId: Int
)
