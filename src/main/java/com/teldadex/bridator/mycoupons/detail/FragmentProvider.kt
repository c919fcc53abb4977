package com.teldadex.bridator.mycoupons.detail

import androidx.fragment.app.Fragment

/**
 * Lazy provider that returns the given fragment itself.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    /**
     * Returns the same instance on every call, with no copy or lookup.
     */
    override fun invoke(): Fragment {
        return fragment
    }

}
