/*
 * Asks the user for biometric authentication as soon as the screen is created and passes the
 * outcome to the login manager. onCreate inflates the layout, makes the status bar transparent and
 * starts the prompt with this activity as host, with handleAuthResult receiving the result. The
 * not-set, error, cancelled and success states each reach onBiometricResult and close the screen,
 * while a failed attempt does neither.
 */
package com.teldadex.ui.taboutside.login.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import app.auth.biometric.AuthState
import app.auth.biometric.BiometricAuthenticator
import com.teldadex.R
import com.teldadex.api.core.managers.SessionManager
import app.ui.binding.ActivityBiometricApproveBinding
import javax.inject.Inject
import app.analytics.LoginManager
import app.network.ClientPreferences

class BiometricApproveActivity : CookiesAndSdkActionListener() {

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent {

            val intent = Intent(context, BiometricApproveActivity::class.java)
            // NEW_TASK allows starting from a non-activity context, SINGLE_TOP reuses an instance
            // already on top, and REORDER_TO_FRONT brings an existing instance forward instead of
            // stacking a new one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            return intent
        }

    }

    /**
     * Set in onCreate and cleared in onDestroy, so it is null outside that span.
     */
    private var binding: ActivityBiometricApproveBinding? = null

    @Inject
    lateinit var preferences: ClientPreferences

    @Inject
    lateinit var biometricPromptManager: BiometricAuthenticator

    @Inject
    lateinit var loginRepository: LoginManager

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBiometricApproveBinding.inflate(LayoutInflater.from(this))
        setContentView(binding?.root)
        makeStatusBarTransparent()
        showBiometricPrompt()
    }

    private fun makeStatusBarTransparent() {
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun showBiometricPrompt() {


        biometricPromptManager.authenticateActivity(title = getString(R.string.biometric_prompt_title),
                description = getString(R.string.biometric_prompt_description),
                negativeButtonText = getString(R.string.kapat),
                activity = this,
                onResult = ::handleAuthResult)
    }

    private fun handleAuthResult(result: AuthState) {

        when (result) {

            is AuthState.AuthNotSet -> {

                loginRepository.onBiometricResult(result)
                finish()
            }
            is AuthState.AuthError -> {
                loginRepository.onBiometricResult(result)
                finish()
            }
            // Matched against the single INSTANCE rather than by type; the activity stays open and
            // the login manager is not told about the failed attempt.
            AuthState.AuthFailed.INSTANCE -> {
            }
            is AuthState.AuthCancelled -> {
                loginRepository.onBiometricResult(result)
                finish()
            }
            is AuthState.AuthSuccess -> {
                loginRepository.onBiometricResult(result)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view binding so the destroyed view hierarchy is no longer referenced.
        binding = null
    }
}
