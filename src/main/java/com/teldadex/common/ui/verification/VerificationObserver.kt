/*
 * Reacts to login events by possibly opening the contact verification check. init subscribes to
 * liveUserLoggedIn with the fragment as owner. Each event then starts a coroutine in the view
 * lifecycle scope that runs every time the view reaches RESUMED. The fragment's view must exist
 * when an event arrives, because viewLifecycleOwner throws when there is no view.
 */
package com.teldadex.common.ui.verification

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldadex.api.OptionalMode
import app.ext.SharedViewModel
import app.ext.SingleEvent
import app.ext.isFragmentResumed
import app.network2.UpdateInterceptor
import kotlinx.coroutines.launch
import app.network.ApiCallFactory
import app.auth.biometric.MemberSession
import timber.log.Timber

/**
 * Observes user session changes and triggers contact verification dialog
 * when conditions are met.
 */
class VerificationObserver(
    val fragment: Fragment,
    val memberManager: MemberSession,
    liveUserLoggedIn: SharedViewModel<SingleEvent<Boolean>>,
    private val webApi: ApiCallFactory,
    val verificationManager: VerificationManager,
    val updateInterceptor: UpdateInterceptor
) {

    init {
        liveUserLoggedIn.observe(fragment) { sessionState ->
            launchSessionCollector(sessionState)
        }
    }

    private fun launchSessionCollector(sessionState: SingleEvent<Boolean>) {
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each return to RESUMED reruns this block. A null from getContentIfNotHandled
                // ends that run without a check.
                val isLoggedIn = sessionState.getContentIfNotHandled() ?: return@repeatOnLifecycle
                Timber.d("sessionStateChanged: $isLoggedIn")
                val member = memberManager.member

                // The check runs only after login, for a member who has a nationality, no
                // unaccepted agreement and a changed password, while no update is pending and the
                // fragment is resumed.
                if (isLoggedIn && member != null && member.nationalityId != null
                    && !member.hasUnacceptedAgreement && member.isPasswordChanged
                    && updateInterceptor.updateType == OptionalMode.NONE
                    && fragment.isFragmentResumed
                ) {
                    verificationManager.checkContactVerification(fragment.requireActivity())
                }
            }
        }
    }
}
