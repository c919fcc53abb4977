/*
 * Returns the same fragment instance on every call, adapting it to a () -> Fragment function.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
