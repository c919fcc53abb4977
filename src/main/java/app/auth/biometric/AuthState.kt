/*
 * Lists the five outcomes a biometric prompt reports to its caller.
 */
package app.auth.biometric

sealed class AuthState {
  object AuthCancelled : AuthState()

  object AuthError : AuthState()

  object AuthFailed : AuthState()

  object AuthNotSet : AuthState()

  object AuthSuccess : AuthState()
}
