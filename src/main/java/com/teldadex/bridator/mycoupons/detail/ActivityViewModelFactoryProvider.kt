package com.teldadex.bridator.mycoupons.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Lazy ViewModelProvider.Factory provider for Fragments.
 *
 * Provides the default ViewModelProvider.Factory of the hosting activity.
 */
class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if this is invoked before the fragment is
        // attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
