/*
 * Resolves the factory from the fragment's activity at call time, so view models built with it use
 * the activity's default factory.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryOwnerProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
