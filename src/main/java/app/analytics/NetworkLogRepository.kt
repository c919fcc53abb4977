package app.analytics

/**
 * Whether a video is playing now, as the players report it: while one plays, its stream's
 * requests make most of the app's network traffic.
 */
class NetworkLogRepository {

    private var playbackActive = false

    fun setPlaybackActive(active: Boolean) {
        playbackActive = active
    }

    fun isPlaybackActive(): Boolean = playbackActive
}
