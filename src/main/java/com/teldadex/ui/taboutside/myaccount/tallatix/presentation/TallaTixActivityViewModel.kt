/*
 * Holds the share info for the screen and formats numeric scores in Turkish style, with dots for
 * grouping and a comma for decimals.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.presentation

import app.locale.TurkishLocale
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.RecommendFriendShareUiModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class TallaTixActivityViewModel : BaseViewModel() {

    companion object {}

    var shareInfo: RecommendFriendShareUiModel? = null

    fun formatScore(score: Double): String {
        val dfs = DecimalFormatSymbols(TurkishLocale.getLocale())
        dfs.decimalSeparator = ','
        dfs.groupingSeparator = '.'
        // Keeps at most two decimals, cut toward negative infinity by FLOOR: 1234.567 gives
        // "1.234,56", 2.999 gives "2,99", and 5.0 gives "5".
        val format = DecimalFormat("#,###.##", dfs)
        format.roundingMode = RoundingMode.FLOOR
        var formattedScore = format.format(score)
        if (formattedScore.contains(",00")) {
            formattedScore = formattedScore.dropLast(3)
        }
        return formattedScore
    }
}
