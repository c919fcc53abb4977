/*
 * Supplies CreationExtras from the given producer when one is set, otherwise the host activity's
 * defaults; requireActivity throws if the fragment has no activity.
 */
package com.teldadex.bridator.bulletin

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
