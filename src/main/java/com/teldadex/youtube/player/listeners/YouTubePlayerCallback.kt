package com.teldadex.youtube.player.listeners

import com.teldadex.youtube.player.YouTubePlayer

/**
 * Receives the YouTubePlayer instance.
 */
interface YouTubePlayerCallback {
    fun onYouTubePlayer(youTubePlayer: YouTubePlayer)
}
