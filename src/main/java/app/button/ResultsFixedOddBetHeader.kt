/*
 * Gives a header message string its own type, usually inlined at runtime.
 */
package app.button

@JvmInline
value class ResultsFixedOddBetHeader(
    val message: String
)
