/*
 * Builds the rows of a race's prize table and passes them to the callback, together with whether
 * the race has any prizes. The list starts with a header key string, then one HrDetailBonusAmount
 * per prize position. Each row holds the 1-based position and the prize and bonus amounts
 * formatted with the currency symbol.
 */
package app.bulletin.util

import app.callbacks.ListCallback
import app.defaults.nullIfNotSet
import app.util2.CurrencyFormatter
import com.teldadex.bulletin.data.model.TjkRaces
import com.teldadex.common.model.talmetra.TalmetraUiModel
import calrerio.HrDetailBonusAmount

fun buildBonusRows(
    callback: ListCallback?, races: TjkRaces?, model: TalmetraUiModel?
) {
    // Without a race currency, foreign hippodromes use "$" and the others "₺"
    val tempCurrency = races?.currency
        ?: (model?.detail?.isForeign?.nullIfNotSet("$") ?: "₺")
    // The list stays empty when races or prizes is null, and the callback still receives it.
    val result = ArrayList<Any>()
    val prizes = races?.prizes
    val bonuses = races?.bonuses
    val hasPrize = prizes?.isNotEmpty() == true

    races?.let { tjkRaces ->
        prizes?.let { prizeList ->
            result.add("hr_detail_bonus_amount_header")
            prizeList.forEachIndexed { index, _ ->
                val prize =
                    if (hasPrize && index < prizeList.size) prizeList[index] else 0.0
                // Positions past the end of the bonuses list show a bonus of 0.0. For example, 3
                // prizes with 2 bonuses give 0.0 on row 3.
                val bonus = if (hasPrize && index < bonuses!!.size) bonuses[index] else 0.0
                val count = index + 1
                result.add(
                    HrDetailBonusAmount(
                        "${count}",
                        String.format(
                            "%s",
                            CurrencyFormatter.formatWithSymbol(
                                prize,
                                tempCurrency
                            )
                        ),
                        String.format(
                            "%s",
                            CurrencyFormatter.formatWithSymbol(
                                bonus,
                                tempCurrency
                            )
                        ),
                        hasPrize
                    )
                )
            }
        }
    }
    // Runs whether or not any rows were built. A null callback means nothing is delivered.
    callback?.onResult(
        result,
        hasPrize
    )
}
