package couponfilter

/**
 * Orders of the shared coupons list; value is the server's order parameter, title the menu text.
 */
enum class SortOrderType(val value: Int, val title: String) {
    SORT_BY_DATE_ASCENDING(1, "Yarış saati (en yakın)"),
    SORT_BY_DATE_DESCENDING(2, "Yarış saati (en uzak)"),
    SORT_BY_AMOUNT_ASCENDING(3, "Pay tutarı (artan)"),
    SORT_BY_AMOUNT_DESCENDING(4, "Pay tutarı (azalan)"),
}
