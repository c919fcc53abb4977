package login

/**
 * A biometric login that must pass the biometric prompt before the stored credentials are sent.
 */
class VerifyBiometricException : Exception()
