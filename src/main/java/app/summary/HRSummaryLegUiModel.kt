package app.summary

import android.text.SpannableStringBuilder

/**
 * raceNo is nullable, and horseName is a span builder so it can carry styling.
 */
data class HRSummaryLegUiModel(
    val number: Int, val horseName: SpannableStringBuilder, val degree: String, val ganyan: String,
    val agf: String, val isUnofficialResult: Boolean, val raceNo: Int?
)
