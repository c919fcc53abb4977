package login

/** The stored login needs the biometric prompt to pass first: see LoginRepositoryImpl.autoLogin. */
class VerifyBiometricException : Exception()
