/*
 * Wraps the library's YouTubePlayerView to play one video with an optional start time, fullscreen
 * state and mobile-data warning. initialize stores the settings and registers two listeners. When
 * the library reports the player ready, the player is captured, the tracker is attached,
 * fullscreen is entered if requested and the video is loaded. If the connection helper says so,
 * playback pauses behind an alert. Fullscreen swaps visibility between the inline player and a
 * container holding the library's view. Control calls wait for readiness, and position, state and
 * duration are read from the tracker.
 */
package com.teldadex.youtube.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.connection.ConnectionAlertDialog
import app.connection.ConnectionAlertListener
import app.youtube.YouTubePlayerLayoutBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * Custom view wrapping a [YouTubePlayerView] with fullscreen and mobile data warning handling.
 *
 */
class TeldadexYoutubePlayerView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Set by initialize and read by startPlayback once the player is ready. With a null videoId,
     * nothing is loaded.
     */
    private var videoId: String? = null
    private var startSecond: Float = 0F

    var fullscreen: Boolean = false
    private var showMobileDataWarning: Boolean = true
    /**
     * Reset to false at each load and set true when the mobile-data alert is closed, so the host
     * can see that the close option was taken.
     */
    var onMobileDataWarningNegativeClicked = false

    private var fullScreenCallback: ((Boolean) -> Unit)? = null
    private var errorCallback: (() -> Unit)? = null

    /**
     * Null until the library calls onReady or onError. Every control method uses a safe call on
     * this field, so calls made while it is null do nothing.
     */
    private var player: YouTubePlayer? = null

    private val binding: YouTubePlayerLayoutBinding

    private val playerTracker = YouTubePlayerTracker()

    private var mobileDataWarningHelper: ConnectionAlertDialog? = null

    init {
        binding =
            YouTubePlayerLayoutBinding.inflate(LayoutInflater.from(context), this@TeldadexYoutubePlayerView)
        setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * FullscreenListener to handle player action
     *
     */
    private val fullscreenListener = object : FullscreenListener {
        // The flag is set first so invokeFullScreenCallback reports true. The library-supplied
        // view is then placed in the container.
        override fun onEnterFullscreen(
            fullscreenView: View,
            exitFullscreen: () -> Unit
        ) {
            fullscreen = true
            showFullscreenView(fullscreenView)
            invokeFullScreenCallback()
        }

        override fun onExitFullscreen() {
            fullscreen = false
            exitFullscreen()
            invokeFullScreenCallback()
        }
    }

    /**
     * Player listener to handle player action
     *
     */
    private val playerListener = object : AbstractYouTubePlayerListener() {
        // The player is kept even on error so later control calls still reach it. The error
        // callback, which load wires to onRetryClicked, then runs.
        override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
            super.onError(youTubePlayer, error)
            player = youTubePlayer
            errorCallback?.invoke()
        }

        override fun onReady(youTubePlayer: YouTubePlayer) {
            player = youTubePlayer
            startPlayback()
        }
    }

    private fun invokeFullScreenCallback() {
        fullScreenCallback?.invoke(fullscreen)
    }

    private fun loadVideo(videoId: String, startSecond: Float) {
        this.onMobileDataWarningNegativeClicked = false
        player?.loadVideo(videoId, startSecond)
        // The video is loaded first and paused only when the warning is enabled and the helper
        // reports the alert applies. A null helper makes the check false.
        if (showMobileDataWarning &&
            mobileDataWarningHelper?.shouldShowConnectionAlert(context) == true) {
            pause()
            mobileDataWarningHelper?.showConnectionAlert(context, object :
                ConnectionAlertListener {
                override fun onMoveOn() =
                    play()

                override fun onDontShowAgain() =
                    play()

                override fun onClose() {
                    // Close leaves the video paused and tells the host fullscreen is off, but the
                    // fullscreen flag and the views stay as they are.
                    onMobileDataWarningNegativeClicked = true
                    fullScreenCallback?.invoke(false)
                }
            })
        }
    }

    private fun showFullscreenView(fullscreenView: View? = null) {
        // The flag is forced true before the visibility checks, so this always hides the inline
        // player. With no view given, as from initialize, only visibility changes.
        binding.apply {
            fullscreen = true
            youtubePlayerView.visibility = if (fullscreen) View.GONE else View.VISIBLE
            flFullScreenViewContainer.visibility = if (fullscreen) View.VISIBLE else View.GONE
            if (fullscreenView != null) {
                flFullScreenViewContainer.addView(fullscreenView)
            }
        }
    }

    private fun startPlayback() {
        // The tracker is added before loading so it records the new video's state and time from
        // the start.
        player?.addListener(playerTracker)
        if (fullscreen) {
            // Requests library fullscreen, which comes back through onEnterFullscreen to show the
            // view and notify the host.
            player?.toggleFullscreen()
        }
        videoId?.let { loadVideo(it, startSecond) }
    }

    private fun whenPlayerReady(callback: () -> Unit) =
        binding.youtubePlayerView.getYouTubePlayerWhenReady(PlayerReadyCallback(callback))

    /**
     * Must run before any playback. Automatic initialization lets the library create the player
     * itself, which later fires onReady and starts the stored video.
     */
    fun initialize(
        videoId: String,
        startSecond: Float = 0F,
        startWithFullScreen: Boolean = false,
        fullScreenCallback: (Boolean) -> Unit,
        errorCallback: () -> Unit,
        mobileDataWarningHelper: ConnectionAlertDialog,
        showMobileDataWarning: Boolean = true,
    ) {
        this.videoId = videoId
        this.startSecond = startSecond
        this.showMobileDataWarning = showMobileDataWarning
        this.fullscreen = startWithFullScreen
        this.fullScreenCallback = fullScreenCallback
        this.errorCallback = errorCallback
        this.mobileDataWarningHelper = mobileDataWarningHelper

        if (startWithFullScreen)
            showFullscreenView()

        binding.youtubePlayerView.apply {
            enableAutomaticInitialization = true

            addYouTubePlayerListener(playerListener)
            addFullscreenListener(fullscreenListener)
        }
    }

    fun load(
        videoId: String,
        onFullScreenToggled: (Boolean) -> Unit,
        onRetryClicked: () -> Unit,
        mobileDataWarningHelper: ConnectionAlertDialog
    ) = initialize(videoId, fullScreenCallback = onFullScreenToggled, errorCallback = onRetryClicked,
        mobileDataWarningHelper = mobileDataWarningHelper)

    /**
     * Only restores the inline layout. It neither notifies the fullscreen callback nor tells the
     * player to leave fullscreen.
     */
    fun reset() = exitFullscreen()

    fun resumeAt(seconds: Float) = seekAndPlay(seconds)

    fun release() =
        binding.youtubePlayerView.release()

    /**
     * When called directly rather than from the exit listener, this updates the flag and views but
     * invokes no callback.
     */
    fun exitFullscreen() {
        binding.apply {
            fullscreen = false
            youtubePlayerView.visibility = if (fullscreen) View.GONE else View.VISIBLE
            flFullScreenViewContainer.visibility = if (fullscreen) View.VISIBLE else View.GONE
            flFullScreenViewContainer.removeAllViews()
        }
    }

    fun pause() =
        whenPlayerReady { player?.pause() }

    fun play() =
        whenPlayerReady { player?.play() }

    fun seekTo(seconds: Float) =
        whenPlayerReady { player?.seekTo(seconds) }

    fun seekAndPlay(seconds: Float) =
        whenPlayerReady {
            player?.seekTo(seconds)
            player?.play()
        }

    fun toggleFullscreen() =
        whenPlayerReady { player?.toggleFullscreen() }

    /**
     * These read the tracker, so they reflect what the player last reported, not the values passed
     * to initialize.
     */
    fun getCurrentSecond(): Float = playerTracker.currentSecond

    fun getState(): PlayerConstants.PlayerState = playerTracker.state

    fun getVideoDuration(): Float = playerTracker.videoDuration

    fun getVideoId(): String? = playerTracker.videoId

    fun getYoutubePlayerView(): YouTubePlayerView = binding.youtubePlayerView

    /**
     * Runs the given callback once the player is ready.
     *
     * @param callback: Invoked when the YouTubePlayer is ready.
     */
    class PlayerReadyCallback(private val callback: () -> Unit) : YouTubePlayerCallback {
        /**
         * The player passed in is ignored. The callback reaches the player through the view's
         * player field.
         */
        override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
            callback.invoke()
        }
    }

}
