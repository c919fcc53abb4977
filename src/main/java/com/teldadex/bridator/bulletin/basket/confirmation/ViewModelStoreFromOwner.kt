/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the Lazy on the first call
 * rather than at construction.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreFromOwner(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
