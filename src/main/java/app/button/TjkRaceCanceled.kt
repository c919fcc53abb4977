/*
 * Carries a race-canceled message as a single string.
 */
package app.button

data class TjkRaceCanceled(val message: String)
