/*
 * Keeps the coupons screen's state in a MutableStateFlow that starts at None. It is exposed
 * read-only through asStateFlow, and the class also keeps two search-query strings that start
 * empty.
 */
package com.quararo.melbebex.presentation.ui.myprofile.mycoupons

import com.teldadex.common.ui.base.BaseViewModel
import app.analytics.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.melbebex.MelbeBexNotificationRepository

class MelbeBexMyProfileCouponsViewModel internal constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val myProfileRepository: MelbeBexNotificationRepository
) : BaseViewModel() {

    private val mutableState = MutableStateFlow<MyProfileCouponsState>(MyProfileCouponsState.None)
    /**
     * Read-only view of mutableState that tracks each value set on it.
     */
    private val state = mutableState.asStateFlow()
    private var searchQuery = ""

    private var lastSearchQuery: String = ""
}
