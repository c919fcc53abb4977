package app.summary

import android.text.SpannableStringBuilder

/**
 * onClickRace is nullable, and legText is a span builder so it can carry styling.
 */
data class HRSummaryLegUiModel(
    val raceNumber: Int, val legText: SpannableStringBuilder, val degreeText: String, val ganyanText: String,
    val agfText: String, val isUnofficialResult: Boolean, val onClickRace: Int?
)
