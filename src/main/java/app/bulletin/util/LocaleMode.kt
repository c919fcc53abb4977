package app.bulletin.util

/**
 * When formatDateTime adds the time to a date label: always, only for dates of this year, only
 * for dates of other years, or never.
 */
enum class LocaleMode {
    ALL,
    SAME_YEAR,
    OTHER_YEARS,
    NONE
}
