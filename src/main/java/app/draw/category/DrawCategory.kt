/*
 * Maps draw tabs to string segment ids, with a lookup from an id back to its tab.
 */
package app.draw.category

enum class DrawCategory(val epSegmentId: String) {
    activeDraws("0"),
    myCoupons("1"),
    results("2"),
    winsByGarnofen("3");

    companion object {
        /**
         * Linear scan over entries: "3" gives winsByGarnofen, while null or an unmatched id such
         * as "4" gives null.
         */
        fun findByEpSegmentId(epSegmentId: String?): DrawCategory? {
            for (category in entries) {
                if (category.epSegmentId == epSegmentId)
                    return category
            }
            return null
        }
    }
}
