package app.period

/**
 * The showcase's period: the server's ShowcaseType value and the tab title that deep links name.
 */
enum class PeriodType(val value: Int, val title: String) {
    DAILY(1, "Günlük"),
    WEEKLY(2, "Haftalık")
}
