/*
 * Turns a coupon detail response into rows of info cells for the detail screen. It builds each
 * candidate cell from the response and string resources, then uses the response flags to decide
 * which rows and cells to include, in fixed order: race info, bet type, the amount row, an
 * optional max prize row and the results row.
 */
package app.bulletin.info

import android.content.Context
import app.defaults.isNotNullOrEmpty
import app.network.ClientPreferences
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.common.util.DateHelper
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailResponseV2

fun buildCouponDetailItems(
    response: TjkMyCouponDetailResponseV2,
    context: Context,
    appSpecsUtil: AppSpecRepository,
    appDataProvider: ClientPreferences,
    dateHelper: DateHelper,
): List<List<BaseInfoContainer>> {
    // maxPrize is shown only when this is true, so it needs both the I() check and a matching v0()
    // status.
    val cancelled = response.I().isNotNullOrEmpty && (response.v0().isCancelProcessing() || response.v0().isWaiting())
    // payout fills the second SimpleInfo argument of prize, the slot where the other cells pass a
    // string resource.
    val payout = response.z(appSpecsUtil.appSpecResponse.L(), appDataProvider)

    // Containers for the main info
    val raceInfo = DoubleInfoContainer(
        title = context.getString(R.string.hr_talmetra),
        value = response.f0()?.getOrNull(0)?.talmetraName.orEmpty(),
        value2 = context.getString(R.string.txt_hr_my_coupon_detail_date, response.D(dateHelper))
    )

    val talmetra = SimpleInfo(
        response.f0()?.getOrNull(0)?.talmetraName.orEmpty(),
        context.getString(R.string.hr_talmetra)
    )
    val betType = SimpleInfo(response.A(), context.getString(R.string.hr_bet_type))

    val multiplier = SimpleInfo(response.N(), context.getString(R.string.hr_my_coupon_detail_multiplication))
    // stake and odd carry the same value and label; stake differs only by its weight of 2f.
    val stake =
        SimpleInfo(response.f(), context.getString(R.string.hr_my_coupon_detail_bet)).apply { weight = 2f }
    val odd = SimpleInfo(response.f(), context.getString(R.string.hr_my_coupon_detail_bet))
    val oddValue = SimpleInfo(response.Y(), context.getString(R.string.oran))

    val prize = SimpleInfo(response.j(), payout)
    val maxPrize = SimpleInfo(response.I() ?: "-", context.getString(R.string.max_kazan))

    // The results cell is disabled when E() prints as a dash.
    val viewResult =
        DetailInfoContainer(
            title = context.getString(R.string.hr_my_coupon_detail_results),
            value = response.E().toString(),
            isEnabled = response.E().toString() != "-",
            item = response.g()
        )

    val items: List<List<BaseInfoContainer>> = arrayListOf<List<BaseInfoContainer>>().apply {
        // Row 1 is left out when S0() is true. Otherwise m1() picks raceInfo (with date) over
        // talmetra alone.
        if (!response.S0()) {
            if (response.m1()) {
                add(listOf(raceInfo))
            } else {
                add(listOf(talmetra))
            }
        } // 1: talmetra and date

        add(listOf(betType)) // 2: bet type
        add(mutableListOf<BaseInfoContainer>().apply {
            // The multiplier is left out only when X0() is exactly true; both false and null keep
            // it.
            if (response.X0() != true) add(multiplier)

            // Example: X0() true with S0() and a1() false gives stake then prize, while X0() false
            // with S0() true gives multiplier, odd, oddValue and prize.
            if ((response.X0() == true && !response.S0()) && !response.a1()) add(stake)
            else add(odd)

            if (response.S0() || response.a1()) add(oddValue)
            add(prize)
        }) // 3: multiplier, stake and prize or odd and oddValue

        if (cancelled) add(listOf(maxPrize)) // 4: maxPrize
        add(listOf(viewResult)) // 5: viewResult

    }
    // Copies every row into a read-only list and drops any row that ends up empty.
    return items.toList()
        .map { rows -> rows.toList() }.filter { row -> row.isNotEmpty() }
}
