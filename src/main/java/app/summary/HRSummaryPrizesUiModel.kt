/*
 * Groups a bet type's name and total bonuses with its unit prize rows.
 */
package app.summary

import java.util.ArrayList

data class HRSummaryPrizesUiModel(
    val betTypeName: String = "",
    val totalBonuses: String = "",
    val prizes: ArrayList<HRSummaryUnitPrizeUiModel> = ArrayList(),
)
