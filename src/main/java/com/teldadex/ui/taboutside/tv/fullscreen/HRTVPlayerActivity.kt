/*
 * Builds a VideoPlayerController on the player view in onCreate, with this activity as its
 * listener. Playback starts in onStart and stops in onStop, so each return to the foreground plays
 * streamUrl again. The fullscreen flag in PlayerControlState is true from onCreate to onDestroy.
 * The app's pause callback and onPlayerClosed both finish the screen.
 */
package com.teldadex.ui.taboutside.tv.fullscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.media3.common.Player
import app.analytics.NetworkLogRepository
import app.ui.binding.HrTvPlayerBinding
import app.video.VideoPlayerController
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.bridator.player.PipVideoPlayerUtil
import com.teldadex.bridator.player.PlayerControlState
import com.teldadex.common.observer.lifecycle.AppLifecycleListener

/**
 * The TV stream in full screen: plays the address it is started with until the user leaves, the
 * app goes to the background or another player opens. A live stream offers no seeking.
 */
class HRTVPlayerActivity : HRTVPlayerActivityBase(),
    VideoPlayerController.PlaybackListener,
    AppLifecycleListener.PauseListener,
    PipVideoPlayerUtil.PipVideoPlayerListener {

    /**
     * onCreate reads all five of these fields, so they must be set before it runs. Reading one
     * that was never set throws UninitializedPropertyAccessException.
     */
    lateinit var appSpecRepository: AppSpecRepository
    lateinit var appLifecycleListener: AppLifecycleListener
    lateinit var networkLogRepository: NetworkLogRepository
    lateinit var playerControlState: PlayerControlState
    lateinit var pipVideoPlayerUtil: PipVideoPlayerUtil

    private lateinit var binding: HrTvPlayerBinding
    private lateinit var playerHelper: VideoPlayerController
    /**
     * This is null when the intent carries no address, and it is passed to playUrl as it is.
     */
    private var streamUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HrTvPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        streamUrl = intent.getStringExtra(EXTRA_URL)
        // Without the extra, this defaults to false, so the rewind and fast-forward buttons show.
        val isLive = intent.getBooleanExtra(EXTRA_IS_LIVE, false)
        binding.playerView.setShowRewindButton(!isLive)
        binding.playerView.setShowFastForwardButton(!isLive)
        // Whether player errors are logged is read from the app spec once, when the controller is
        // built.
        playerHelper = VideoPlayerController(
            playerView = binding.playerView,
            trackingEnabled = true,
            enableLogging = appSpecRepository.appSpecResponse.shouldReportPlayerErrorsToNewRelic,
            listener = this,
            analyticsRepository = networkLogRepository
        )
        // This is set back to false in onDestroy, before the superclass call.
        playerControlState.setFullscreen(true)
        appLifecycleListener.addPauseListener(this)
        pipVideoPlayerUtil.setListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Playback is started from the address each time the screen becomes visible, not resumed.
        playerHelper.playUrl(streamUrl)
    }

    override fun onStop() {
        super.onStop()
        playerHelper.stop()
    }

    override fun onDestroy() {
        playerControlState.setFullscreen(false)
        super.onDestroy()
    }

    /**
     * The app going to the background closes the player instead of pausing it.
     */
    override fun onPause2() {
        finish()
    }

    override fun onPlayerClosed() {
        finish()
    }

    /**
     * A null state counts as not ended, so the loading view follows isLoading alone. Once the
     * player has ended, the view is hidden even if loading is reported.
     */
    override fun setVideoLoadingVisibility(isLoading: Boolean, state: Int?) {
        binding.loadingView.isVisible = isLoading && state != Player.STATE_ENDED
    }

    override fun showError(message: String?) {
        // A blank message is ignored, and the loading view stays as it was.
        if (message.isNullOrBlank()) return
        // The loading view is hidden so it does not sit behind the dialog.
        setVideoLoadingVisibility(false, null)
        showMessageDialog(-1, "", message)
    }

    override fun showMirroringWarning(message: String) {
        if (message.isNotBlank()) showMessageDialog(-1, "", message)
    }

    companion object {
        private const val EXTRA_URL = "stream_url"
        private const val EXTRA_IS_LIVE = "is_live"

        /**
         * JvmOverloads gives Java callers a two-argument form, with isLive set to false.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, url: String?, isLive: Boolean = false): Intent =
            Intent(context, HRTVPlayerActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_IS_LIVE, isLive)
    }
}
