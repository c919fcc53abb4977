package com.teldadex.bridator.mycoupons.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Lazy ViewModelStore provider for Fragments.
 *
 * Provides the ViewModelStore of the hosting activity.
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is not attached, so invoke only after attachment.
        return fragment.requireActivity().viewModelStore
    }

}
