package exceptions

/**
 * A handled exception the test settings report to crash monitoring.
 */
class NullReferenceException(message: String) : Exception(message)
