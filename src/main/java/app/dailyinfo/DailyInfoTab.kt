package app.dailyinfo

/**
 * The daily info screen's tabs, in the order its pager shows them.
 */
enum class DailyInfoTab {
    RACES_OF_THE_DAY,
    NON_RUNNING_HORSES,
    JOCKEY_CHANGES,
    JOCKEYS_WITH_REPORTS,
    PENALIZED_JOCKEYS
}
