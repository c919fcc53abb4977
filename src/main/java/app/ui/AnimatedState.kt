/*
 * Mutable holder of an animatedOdd string and an animated flag.
 */
package app.ui

data class AnimatedState(
    var animatedOdd: String,
    var animated: Boolean,
)
