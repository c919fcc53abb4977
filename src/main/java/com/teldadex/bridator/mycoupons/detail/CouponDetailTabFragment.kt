/*
 * Builds a coupon detail tab fragment from deep-link values, or returns null when there are none.
 * The c and m values become the public coupon value list, and the three flag values become
 * booleans.
 */
package com.teldadex.bridator.mycoupons.detail

import android.os.Bundle
import app.defaults.toIntOrDefault

class CouponDetailTabFragment : CouponDetailFragmentBase() {

    companion object {

        /**
         * A null or empty map yields null. A map that lacks c or m still yields a fragment, with
         * null in that slot of the list.
         */
        fun newInstance(deepLinkArguments: HashMap<String, String>?): CouponDetailTabFragment? {
            deepLinkArguments?.takeIf { it.isNotEmpty() }?.let {
                val c = it["c"]
                val m = it["m"]

                val publicCouponValues = arrayListOf(c, m)
                val brasaTra = it["brasaTra"]
                val savedCoupon = it["savedCoupon"]
                val reserveCoupon = it["reserveCoupon"]
                val args = Bundle().apply {
                    putBoolean("IS_PUBLIC_COUPON", true)
                    putStringArrayList("PUBLIC_COUPON_VALUES", publicCouponValues)
                    // Each flag is true only when its value converts to the integer 1.
                    putBoolean("IS_SHARED_COUPON", brasaTra.toIntOrDefault() == 1)
                    putBoolean("savedCoupon", savedCoupon.toIntOrDefault() == 1)
                    putBoolean("reserveCoupon", reserveCoupon.toIntOrDefault() == 1)
                    // IS_PUBLIC_COUPON and IS_FROM_DEEPLINK are always true on this path.
                    putBoolean("IS_FROM_DEEPLINK", true)
                }
                return CouponDetailTabFragment().apply {
                    arguments = args
                }
            }
            return null
        }

    }

}
