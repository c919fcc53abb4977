/*
 * Exposes a single abstract method, so an implementation can be written as a small object that
 * receives the player.
 */
package com.teldadex.youtube.player.listeners

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * Receives the YouTubePlayer instance.
 */
interface YouTubePlayerCallback {
    fun onYouTubePlayer(youTubePlayer: YouTubePlayer)
}
