/*
 * Converts the player library's PlaybackRate enum into a Float speed multiplier for code that
 * needs a number.
 */
package com.teldadex.youtube.player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate

fun PlaybackRate.toFloat(): Float {
    // The when has no else branch, so a new enum constant in the library would stop compilation
    // here until it is mapped.
    return when (this) {
        // UNKNOWN shares the 1f result with RATE_1, so an unrecognised rate plays at normal speed.
        PlaybackRate.UNKNOWN, PlaybackRate.RATE_1 -> 1f
        PlaybackRate.RATE_0_25 -> 0.25f
        PlaybackRate.RATE_0_5 -> 0.5f
        PlaybackRate.RATE_1_5 -> 1.5f
        PlaybackRate.RATE_2 -> 2f
    }
}
