/*
 * Hosts the coupon detail screen. It fills the fragment container with a CouponDetailTabFragment
 * built from the intent extras, and does so on every onCreate.
 */
package com.teldadex.bridator.mycoupons.detail

import android.os.Bundle
import android.view.LayoutInflater
import com.teldadex.R
import app.ui.binding.CouponDetailBinding2

class CouponDetailActivity : CouponDetailActivityBase() {
    companion object {
        
    }

    private lateinit var binding: CouponDetailBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CouponDetailBinding2.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        showCouponDetail()
    }

    private fun showCouponDetail() {
        intent.extras?.let { arguments ->
            val map = HashMap<String, String>()
            // A missing coupon or member id becomes an empty string.
            map["c"] = arguments.getString("arg_couponId") ?: ""
            map["m"] = arguments.getString("arg_memberId") ?: ""
            // A coupon type of 1 maps to "2". Any other value maps to "1", including an absent
            // extra, which getInt reads as 0.
            map["brasaTra"] = if (arguments.getInt("arg_couponType") == 1) "2" else "1"

            // When newInstance returns null, no fragment is added.
            CouponDetailTabFragment.newInstance(map)?.let { fragment ->
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, fragment)
                    .commit()
            }
        }
    }
}
