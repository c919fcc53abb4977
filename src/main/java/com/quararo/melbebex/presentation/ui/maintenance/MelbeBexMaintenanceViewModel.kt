/*
 * Hands each event name unchanged to the injected analytics utility, so the maintenance fragment
 * logs through its view model.
 */
package com.quararo.melbebex.presentation.ui.maintenance

import app.analytics.AnalyticsUtil
import com.teldadex.common.ui.base.BaseViewModel
import javax.inject.Inject

class MelbeBexMaintenanceViewModel @Inject constructor(
    private val analyticsUtil: AnalyticsUtil
) : BaseViewModel() {
    fun logEvent(eventName: String) {
        analyticsUtil.logEvent(eventName)
    }
}
