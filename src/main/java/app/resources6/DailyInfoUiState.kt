package app.resources6

import app.dailyinfo.DailyInfoTab

/**
 * What the daily info screen shows: the selected tab and the selected programme (hippodrome) id.
 */
data class DailyInfoUiState(
    val selection: Pair<DailyInfoTab, Int>? = null
)
