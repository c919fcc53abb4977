/*
 * Holds a mutable selected index, starting at 0, and reads the coupons-enabled flag from the app
 * spec response on every access.
 */
package com.teldadex.bridator.mycoupons

import androidx.lifecycle.ViewModel
import com.teldadex.api.core.utils.AppSpecRepository

class HRMyCouponsViewModel(
    private val appSpecsUtil: AppSpecRepository
) : ViewModel() {

    var selectedIndex = 0

    val isCouponsEnabled: Boolean
        get() = appSpecsUtil.appSpecResponse.isCouponsEnabled()
}
