/*
 * Holds the analytics helper and the consent repository for cookie and SDK screens. clearCookies
 * only calls recordAttempt, and trackEvent sends with a null first argument.
 */
package com.teldadex.ui.taboutside.about.cookiesandsdk

import app.analytics.AnalyticsUtil
import app.analytics.CookiesAndSdkRepository
import androidx.lifecycle.ViewModel

class CookiesAndSdkViewModel(
    private val analyticsRepository: AnalyticsUtil,
    private val cookiesAndSdkRepository: CookiesAndSdkRepository,
) : ViewModel() {

    fun getCookiesAndSdkRepository(): CookiesAndSdkRepository {
        return cookiesAndSdkRepository
    }

    fun clearCookies() {
        cookiesAndSdkRepository.recordAttempt()
    }

    fun trackEvent(action: String, label: String) {
        analyticsRepository.sendEvent(null, action, label)
    }

}
