package exceptions

/**
 * Thrown on purpose by the test settings' crash command.
 */
class CrashException : RuntimeException("Crash requested from the test settings")
