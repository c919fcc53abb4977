package talmetra.daily

/**
 * A withdrawn horse: its number, its name and the detail shown after it (its jockey).
 */
data class CouponSelection(
    val number: Int,
    val name: String,
    val detail: String
)
