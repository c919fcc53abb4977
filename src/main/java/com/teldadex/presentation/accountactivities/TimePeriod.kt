/*
 * Time ranges offered for filtering the activity list; each code is sent as the request's start
 * date and each label resource is published when the range is selected.
 */
package com.teldadex.presentation.accountactivities

import app.resources8.StringResources

enum class TimePeriod(val code: Int, val textResId: Int) {
    LAST_7_DAYS(code = 0, textResId = StringResources.time_period_last_7_days),
    LAST_15_DAYS(code = 1, textResId = StringResources.time_period_last_15_days),
    LAST_1_MONTH(code = 2, textResId = StringResources.time_period_last_1_month),
    LAST_3_MONTHS(code = 3, textResId = StringResources.time_period_last_3_months),
    LAST_6_MONTHS(code = 4, textResId = StringResources.time_period_last_6_months),
    LAST_1_YEAR(code = 5, textResId = StringResources.time_period_last_1_year);

    companion object {
        fun fromCode(code: Int): TimePeriod {
            // An unknown code falls back to LAST_7_DAYS, so 9 gives the seven-day range.
            return entries.firstOrNull { it.code == code } ?: LAST_7_DAYS
        }

        fun fromKey(code: Int): TimePeriod = fromCode(code)
    }
}
