package app.bet.request

/**
 * This is a plain class without equals, so two instances compare by identity.
 */
class TjkBrasaTraLists(
    val hippodromes: List<Any>,
    val coupons: List<Any>,
    val bets: List<Any>,
    val editors: List<Any>
)
