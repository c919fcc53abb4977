/*
 * Supplies CreationExtras from the given provider if there is one, otherwise from the fragment's
 * host activity. requireActivity throws when the fragment is detached.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasOwnerProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
