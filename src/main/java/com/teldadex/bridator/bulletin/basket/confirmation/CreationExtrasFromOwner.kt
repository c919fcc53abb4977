/*
 * Supplies CreationExtras for view model creation. An explicit provider wins when one is given;
 * otherwise the extras come from the lazily resolved store owner.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasFromOwner(
    private val provider: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return provider?.invoke() ?: run {
            // The owner Lazy is resolved only when no provider was given, and an owner without a
            // default factory yields CreationExtras.Empty.
            val currentOwner = owner.value
            if (currentOwner is HasDefaultViewModelProviderFactory) {
                currentOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
