/*
 * Builds the basket confirmation screen's info cards as rows of cells from a TjkBasketModel, the
 * amount passed in and two visibility flags. Every candidate card is created up front. A buildList
 * block then adds the chosen ones in a fixed order: date, talmetra, bet type, bet detail row, part
 * card, coupon count card and maximum winning. Combined coupons drop the date and talmetra rows
 * and gain the maximum winning row. Each row is then copied to a read-only list, and empty rows
 * are removed.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import android.content.Context
import app.bulletin.info.BadgeType
import app.bulletin.info.BaseInfoContainer
import app.bulletin.info.OddCombinationModel
import app.bulletin.info.SelectorContainer
import app.bulletin.info.SelectorContainerModel
import app.bulletin.info.SimpleInfo
import app.defaults.unboxDoubleOrZero
import app.util2.CurrencyFormatter
import app.util2.DateFormats
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.bulletin.data.model.basket.TjkBasketModel
import com.teldadex.common.enums.BetType2

/**
 * Sepet onay ekranındaki bilgi kartlarını satırlar hâlinde oluşturur; boş satırlar atılır.
 */
fun buildSections(
    context: Context,
    model: TjkBasketModel,
    amount: Double,
    appSpecsUtil: AppSpecRepository,
    showPartInfo: Boolean,
    showCouponCount: Boolean,
): List<List<BaseInfoContainer>> {

    // === Tek başına kartlar ===
    val runningDate: BaseInfoContainer = SimpleInfo(
        DateFormats.formatSeconds(model.talmetra?.dateEpoch?.toDouble().unboxDoubleOrZero()),
        context.getString(R.string.hr_running_date),
    )

    // A missing talmetra name gives an empty value, but the card is still added for non-combined
    // coupons.
    val talmetra: BaseInfoContainer = SimpleInfo(
        model.talmetra?.detail?.name.orEmpty(),
        context.getString(R.string.hr_talmetra),
    )

    // The four bet-type variants pass the same format arguments, the bets name and the runs text,
    // and differ only in their string template. Step 3 picks one of them by isComplete and
    // isFixedOddStartingPrice.
    val betTypeCompleteSp: BaseInfoContainer = SimpleInfo(
        context.getString(
            R.string.hr_bet_detail_bet_type_complete_sp,
            model.bets?.name.orEmpty(), model.runs?.text.orEmpty(),
        ),
        context.getString(R.string.hr_bet_type),
    )
    val betTypeSp: BaseInfoContainer = SimpleInfo(
        context.getString(
            R.string.hr_bet_detail_bet_type_sp,
            model.bets?.name.orEmpty(), model.runs?.text.orEmpty(),
        ),
        context.getString(R.string.hr_bet_type),
    )
    val betTypeComplete: BaseInfoContainer = SimpleInfo(
        context.getString(
            R.string.hr_bet_detail_bet_type_complete,
            model.bets?.name.orEmpty(), model.runs?.text.orEmpty(),
        ),
        context.getString(R.string.hr_bet_type),
    )
    val betTypeStandard: BaseInfoContainer = SimpleInfo(
        context.getString(
            R.string.hr_bet_detail_bet_type,
            model.bets?.name.orEmpty(), model.runs?.text.orEmpty(),
        ),
        context.getString(R.string.hr_bet_type),
    )
    // Used for combined coupons, which show a fixed label instead of the bet name and runs.
    val betTypeCombined: BaseInfoContainer = SimpleInfo(
        context.getString(R.string.combine_coupon_basket_bettype),
        context.getString(R.string.hr_bet_type),
    )

    // === Bahis detay satırı hücreleri ===
    val multiplierCell: BaseInfoContainer = SimpleInfo(
        model.multiplier.toString(),
        context.getString(R.string.hr_my_coupon_detail_multiplication),
    )
    // Added to the detail row for combined coupons and for single ikili/sıralı fixed bets. A null
    // oddCombination passes null odds.
    val oddCell: BaseInfoContainer = OddCombinationModel(
        value = model.payoutText,
        currentOdd = model.oddCombination?.ganyan,
        previousOdd = model.oddCombination?.ganyan,
        title = context.getString(R.string.oran),
        tag = BadgeType.RATIO_WITH_ARROW.tag,
    )
    // Both amount cells show model.amount. They differ only in their label, and step 4 picks one
    // by hasSelectedCoupons.
    val amountCell: BaseInfoContainer = SimpleInfo(
        context.getString(R.string.bakiye_tl, CurrencyFormatter.formatAmount(model.amount)),
        context.getString(R.string.hr_my_coupon_detail_amount),
    )
    val couponAmountCell: BaseInfoContainer = SimpleInfo(
        context.getString(R.string.bakiye_tl, CurrencyFormatter.formatAmount(model.amount)),
        context.getString(R.string.sort_spinner_adapter_item_coupon_amount),
    )

    // === Parça / Tutar kartı ===
    val partCvs: BaseInfoContainer = SelectorContainerModel(
        selectorTitle = context.getString(R.string.hr_my_coupon_detail_part),
        value = context.getString(
            R.string.hr_my_coupon_detail_part_shared,
            model.shareCount, model.shareCount, model.totalShareCount,
        ),
        rightSectionTitle = context.getString(R.string.tutar_),
        rightSectionValue = context.getString(R.string.bakiye_tl, CurrencyFormatter.formatAmount(amount)),
    )

    // === Kupon sayısı seçici kartı (1..azami değer) ===
    val couponCountCvs: BaseInfoContainer = SelectorContainer(
        selectorTitle = context.getString(R.string.hr_my_coupon_detail_coupon_count),
        selectorValue = context.getString(
            R.string.hr_my_coupon_detail_part_shared,
            model.shareCount, model.shareCount, model.totalShareCount,
        ),
        valueRange = 1 to appSpecsUtil.appSpecResponse.tjkMaxMultipleCouponCount,
        rightSectionTitle = context.getString(R.string.hr_my_coupon_detail_multiple_coupon_amount),
        rightSectionValue = context.getString(R.string.bakiye_tl, CurrencyFormatter.formatAmount(amount)),
    )

    // === Maksimum Kazanç ===
    val maxWinning: BaseInfoContainer = SimpleInfo(
        value = model.getWinningsText(appSpecsUtil),
        title = context.getString(R.string.max_kazan),
        tag = BadgeType.MAX_WINNING.tag,
    )

    // Each add call appends one row, in display order. The conditions below decide which of the
    // prebuilt cards appear.
    return buildList {
        // === 1. Tarih — kombine değilse ===
        if (!model.isCombineCoupon) add(listOf(runningDate))

        // === 2. Hipodrom — kombine değilse ===
        if (!model.isCombineCoupon) add(listOf(talmetra))

        // === 3. Bahis Türü Row (kombine/standart şablonu) ===
        run {
            // The when takes the first matching branch, so isCombineCoupon wins over the other
            // flags. For example, a combined coupon with isComplete true still gets
            // betTypeCombined.
            when {
                model.isCombineCoupon -> add(listOf(betTypeCombined))
                // The three branches after the combined one cover each pairing of isComplete and
                // isFixedOddStartingPrice except both false, which falls to else.
                model.isComplete && model.isFixedOddStartingPrice -> add(listOf(betTypeCompleteSp))
                model.isComplete && !model.isFixedOddStartingPrice -> add(listOf(betTypeComplete))
                !model.isComplete && model.isFixedOddStartingPrice -> add(listOf(betTypeSp))
                else -> add(listOf(betTypeStandard))
            }
        }

        // === 4. Bahis Detay Row ===
        // Çok kuponlu: Çarpan | Bahis
        // Tek kuponlu + kombine: Bahis | Oran
        // Tek kuponlu + İkili/Sıralı Sabit Bahis: Bahis | Oran
        // Tek kuponlu + normal standart: Bahis (weight 2f)
        // Satırın sonuna her durumda tutar hücresi eklenir.
        run {
            // The cell count varies by case. A single standard coupon gives Bahis (weight 2) |
            // Tutar, while a multiple combined coupon gives Çarpan | Bahis | Oran | Tutar.
            val row = mutableListOf<BaseInfoContainer>()

            // isMultiple is checked first, so a multiple coupon never reaches the ikili/sıralı
            // branch. It gets an odd cell only if it is also combined, through the check below.
            if (model.isMultiple()) {
                // Çok kuponlu: Çarpan | Bahis
                row.add(multiplierCell)
                row.add(
                    SimpleInfo(
                        value = model.combinationCount.toString(),
                        title = context.getString(R.string.hr_my_coupon_detail_bet),
                    )
                )
            } else if (model.isCombineCoupon) {
                // Tek kuponlu + kombine: Bahis | Oran
                row.add(
                    SimpleInfo(
                        value = model.combinationCount.toString(),
                        title = context.getString(R.string.hr_my_coupon_detail_bet),
                    )
                )
            } else if (BetType2.isIkiliOrSiraliFixed(model.bets?.type)) {
                // Tek kuponlu + standart ikili/sıralı sabit: Bahis | Oran
                row.add(
                    SimpleInfo(
                        value = model.combinationCount.toString(),
                        title = context.getString(R.string.hr_my_coupon_detail_bet),
                    )
                )
                // Added here directly because the isCombineCoupon check below does not cover
                // standard coupons.
                row.add(oddCell)
            } else {
                // Tek kuponlu + normal standart: Bahis
                row.add(
                    SimpleInfo(
                        value = model.combinationCount.toString(),
                        title = context.getString(R.string.hr_my_coupon_detail_bet),
                    ).also { it.weight = 2f }
                )
            }

            // Oran hücresi: kombine kuponda gösterilir
            if (model.isCombineCoupon) {
                // Combined coupons, single or multiple, get their odd cell here after the bet
                // cell.
                row.add(oddCell)
            }

            // Tutar hücresi
            if (model.hasSelectedCoupons()) {
                row.add(couponAmountCell)
            } else {
                row.add(amountCell)
            }
            // The row always holds at least two cells: a bet or multiplier cell, plus the amount
            // cell.
            add(row)
        }
        // === 5. Parça / Tutar — istenirse ===
        if (showPartInfo) add(listOf(partCvs))

        // === 6. Kupon Sayısı / Tutar — istenirse ===
        if (showCouponCount) add(listOf(couponCountCvs))

        // === 7. Maksimum Kazanç — yalnızca kombine kuponda ===
        if (model.isCombineCoupon) add(listOf(maxWinning))
    }
        .map { it.toList() }
        .filter { it.isNotEmpty() }
}
