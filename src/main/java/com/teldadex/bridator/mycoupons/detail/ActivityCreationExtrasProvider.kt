package com.teldadex.bridator.mycoupons.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Lazy CreationExtras provider for Fragments.
 *
 * Returns the extras from [extrasProducer] when it yields any, otherwise the default
 * CreationExtras of the hosting activity.
 */
class ActivityCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Any given producer's result always wins. Only a null producer falls back to the activity
        // defaults, which require attachment.
        extrasProducer?.invoke()?.let {
            return it
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }

}
