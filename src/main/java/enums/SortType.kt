package enums

/**
 * How all shares are ordered: the server's OrderBy value, its Order direction and the name sent
 * with the sort analytics event.
 */
enum class SortType(val value: Int, val sortType: Direction, val eventName: String) {
    UPDATE(1, Direction.DESCENDING, "guncelleme"),
    COUPON_AMOUNT(2, Direction.DESCENDING, "kupon_tutari"),
    RACE_DATE_TIME(3, Direction.ASCENDING, "kosu_saati"),
    PLAY_COUNT(4, Direction.DESCENDING, "oynanma_sayisi");

    /** The server's Order value. */
    enum class Direction(val value: Int) {
        ASCENDING(0),
        DESCENDING(1)
    }
}
