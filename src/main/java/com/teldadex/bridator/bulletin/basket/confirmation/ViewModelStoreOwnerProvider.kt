/*
 * Returns the host activity's ViewModelStore, so view models kept there outlive this fragment. The
 * fragment must be attached.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreOwnerProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
