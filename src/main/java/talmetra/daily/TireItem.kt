package talmetra.daily

/**
 * A horse whose jockey changed, with the jockey named before and the one riding now.
 */
data class TireItem(
    val horseNumber: Int,
    val horseName: String,
    val oldJockey: String,
    val newJockey: String
)
