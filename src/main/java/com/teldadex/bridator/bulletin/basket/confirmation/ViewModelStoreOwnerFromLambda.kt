/*
 * Calls the wrapped provider again on every invoke, so the owner is never cached here.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerFromLambda(
    private val provider: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke()
    }
}
