/*
 * Lists the two coupon tabs, each with a string resource title and a position; getSortedTitles
 * returns the titles ordered by position, so WIN's title comes before LOSE's.
 */
package app.coupons2

import com.teldadex.R

enum class CouponTab(val title: Int, val order:Int) {
    WIN(  R.string.hr_my_coupons_old_win_tab_title, 0),
    LOSE( R.string.hr_my_coupons_old_lose_tab_title, 1);

    companion object {
         fun getSortedTitles(): List<Int> {
            val orderComparator = object : Comparator<CouponTab>{
                override fun compare(first: CouponTab, second: CouponTab): Int =
                    compareValues(first.order, second.order)
            }
            val items = values()
            return items.sortedWith(orderComparator).map { it.title }
        }
    }
}
