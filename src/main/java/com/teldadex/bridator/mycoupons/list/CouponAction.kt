/*
 * Actions for the coupon list: pick a year and month, or switch tabs.
 */
package com.teldadex.bridator.mycoupons.list

sealed class CouponAction {
    data class OnDateChanged(val yearIndex: Int, val montIndex: Int) : CouponAction()
    object WinTab : CouponAction()
    object LoseTab : CouponAction()
}
