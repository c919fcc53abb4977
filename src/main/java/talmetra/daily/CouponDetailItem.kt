package talmetra.daily

/**
 * One race of the non-runners list: its number, name and start time, and the horses withdrawn
 * from it. The empty item stands in for the list's header row.
 */
data class CouponDetailItem(
    val runningNo: String = "",
    val runningName: String = "",
    val runningTime: String = "",
    val nonRunningHorses: List<CouponSelection> = emptyList()
)
