/*
 * Builds a VerificationObserver for a fragment from the given session, network and verification
 * dependencies. All of them are passed through unchanged except the SessionManager, from which
 * only its stateHolder is handed over. A new observer is created on every call.
 */
package app.verification

import androidx.fragment.app.Fragment
import app.auth.biometric.MemberSession
import app.network.ApiCallFactory
import app.network2.UpdateInterceptor
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.common.ui.verification.VerificationManager
import com.teldadex.common.ui.verification.VerificationObserver

object VerificationFragmentFactory {

    fun createVerificationFragment(
        fragment: Fragment,
        memberManager: MemberSession,
        sessionManager: SessionManager,
        webApi: ApiCallFactory,
        verificationManager: VerificationManager,
        updateInterceptor: UpdateInterceptor

    ): VerificationObserver {

        return VerificationObserver(
            fragment,
            memberManager,
            sessionManager.stateHolder,
            webApi,
            verificationManager,
            updateInterceptor
        )
    }
}
