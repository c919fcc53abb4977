/*
 * Returns the host activity's ViewModelStore, looked up on each call; requireActivity throws when
 * the fragment is detached.
 */
package com.teldadex.bridator.bulletin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProviderB(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
