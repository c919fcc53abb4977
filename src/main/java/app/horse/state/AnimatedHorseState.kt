/*
 * Holds the display text of an odd and whether that odd is animated.
 */
package app.horse.state

data class AnimatedHorseState(
    val animatedOdd: String,
    val animated: Boolean,
)
