/*
 * Shows a system biometric prompt from a fragment or an activity and turns the prompt's callbacks
 * into AuthState values passed to a caller-supplied lambda. Both entry points build the same
 * PromptInfo and attach a new PromptCallback. The allowed authenticator class is worked out again
 * on every call, and canAuthenticate checks against that same class, so the check and the prompt
 * always agree.
 */
package app.auth.biometric

import android.content.SharedPreferences
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.network.ClientPreferences

class BiometricAuthenticator constructor(
  private val appDataProvider: ClientPreferences,
  private val sharedPrefs: SharedPreferences,
) {

  private fun createCallback(onResult: (AuthState) -> Unit): BiometricPrompt.AuthenticationCallback {
    return PromptCallback(onResult)
  }

  private fun allowedAuthenticators(): Int {
    // The flag is read only when isValid() is false: isValid false with the flag true gives
    // BIOMETRIC_WEAK, and any other mix gives BIOMETRIC_STRONG.
    val useTestingBioMethod =
      !appDataProvider.isValid() && sharedPrefs.getBoolean("KEY_TESTING_WEAK_BIOMETRIC", false)
    return if (useTestingBioMethod) {
      BiometricManager.Authenticators.BIOMETRIC_WEAK
    } else {
      BiometricManager.Authenticators.BIOMETRIC_STRONG
    }
  }

  /**
   * Returns the builder unbuilt; both authenticate methods call build() on it.
   */
  private fun buildPromptInfo(title: String, description: String, negativeButtonText: String) =
    BiometricPrompt.PromptInfo
      .Builder()
      .setTitle(title)
      .setDescription(description)
      .setAllowedAuthenticators(allowedAuthenticators())
      .setNegativeButtonText(negativeButtonText)

  /**
   * True when biometrics can be used or are only not enrolled yet.
   */
  fun canAuthenticate(activity: FragmentActivity): Boolean {
    return when (
      val result = BiometricManager.from(activity).canAuthenticate(allowedAuthenticators())
    ) {
      BiometricManager.BIOMETRIC_SUCCESS -> {
        true
      }
      // Hardware that works but has nothing enrolled still counts as usable, so callers may open
      // the prompt and get ERROR_NO_BIOMETRICS, which maps to AuthNotSet.
      BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
        true
      }
      else -> {
        // Any other status, such as no hardware, gives false.
        false
      }
    }
  }

  fun authenticateFragment(
    title: String,
    description: String,
    negativeButtonText: String,
    fragment: Fragment,
    onResult: (AuthState) -> Unit,
  ) {
    val promptInfo = buildPromptInfo(title, description, negativeButtonText).build()

    // A new prompt and callback are made on each call, so nothing carries over between prompts.
    BiometricPrompt(
      fragment,
      createCallback(onResult),
    ).authenticate(promptInfo)
  }

  fun authenticateActivity(
    title: String,
    description: String,
    negativeButtonText: String,
    activity: FragmentActivity,
    onResult: (AuthState) -> Unit,
  ) {
    val promptInfo = buildPromptInfo(title, description, negativeButtonText).build()

    BiometricPrompt(
      activity,
      createCallback(onResult),
    ).authenticate(promptInfo)
  }

  /**
   * onResult can fire more than once per prompt, because each rejected attempt reports AuthFailed
   * while the prompt stays open.
   */
  private class PromptCallback(private val onResult: (AuthState) -> Unit) :
    BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
      super.onAuthenticationError(errorCode, errString)
      when (errorCode) {
        // Dismissing the prompt and pressing the negative button both count as a cancel, not an
        // error.
        BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
          onResult(AuthState.AuthCancelled.INSTANCE)
        }
        BiometricPrompt.ERROR_NO_BIOMETRICS -> {
          onResult(AuthState.AuthNotSet.INSTANCE)
        }
        else -> {
          // Every other code, such as lockout or timeout, becomes the generic AuthError.
          onResult(AuthState.AuthError.INSTANCE)
        }
      }
    }

    override fun onAuthenticationFailed() {
      super.onAuthenticationFailed()
      // Authentication was failed, e.g fingerprint wasn't accepted.
      onResult(AuthState.AuthFailed.INSTANCE)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
      super.onAuthenticationSucceeded(result)
      // Authenticated.
      onResult(AuthState.AuthSuccess.INSTANCE)
    }
  }
}
