/*
 * Plays a stream full screen like the plain variant, but can shrink into picture-in-picture. The
 * URL comes from the "stream_url" extra, which createIntent sets. A new intent arriving at a
 * running instance swaps the stream in place. PiP is entered on back press or when the user
 * leaves, if canEnterPip allows it. onPictureInPictureModeChanged and finish keep
 * PlayerControlState's fullscreen flag in step. The activity registers itself with
 * PipVideoPlayerUtil, so a close request from there ends it through onPlayerClosed.
 */
package com.teldadex.bridator.player

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsUtil
import app.analytics.NetworkLogRepository
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository
import app.connection.ConnectionAlertListener
import app.connection.ConnectionAlertDialog
import app.ui.binding.FullscreenStreamPlayerBinding
import javax.inject.Inject
import timber.log.Timber
import app.util2.DeviceUtils
import app.video.VideoPlayerController

class HRFullscreenStreamVideoPlayerPiPActivity : FullscreenStreamVideoPlayerPiPActivityBase(), VideoPlayerController.PlaybackListener,
    PipVideoPlayerUtil.PipVideoPlayerListener {
    private lateinit var binding: FullscreenStreamPlayerBinding
    private lateinit var playerView: PlayerView
    private lateinit var playerHelper: VideoPlayerController
    @Inject lateinit var mobileDataWarningHelper: ConnectionAlertDialog
    @Inject lateinit var appSpecsUtil: AppSpecRepository
    @Inject lateinit var hrVideoPlayerManager: PlayerControlState
    @Inject lateinit var pipVideoPlayerUtil: PipVideoPlayerUtil
    @Inject lateinit var networkLogRepository: NetworkLogRepository
    @Inject lateinit var analyticsUtil: AnalyticsUtil
    /**
     * Null when the extra is missing, and it is passed to playUrl as null.
     */
    private var streamUrl: String? = null

    override fun showError(message: String?) {
        if (!message.isNullOrBlank()) {
            playerView.useController = true
            setVideoLoadingVisibility(false)
            playerHelper.resumePlayback()
            showMessageDialog(-1, "", message)
        }
    }

    /**
     * A finished stream wins over `show`. For example, show = true with playerState = STATE_ENDED
     * still hides the animation and calls setSuspended(true). Any other or null state just follows
     * `show`.
     */
    override fun setVideoLoadingVisibility(show: Boolean, playerState: Int?) {
        if (playerState != null && playerState == Player.STATE_ENDED) {
            binding.animationView.isVisible = false
            playerHelper.setSuspended(true)
        } else {
            Timber.d("isVisible: $show isPause ${playerHelper.isActivelyPlaying()}")
            binding.animationView.isVisible = show
            Timber.w("Loading Visibility $show")
        }
    }

    override fun onBackPressed() {
        // Back turns into PiP while playback is active on a capable device; otherwise it behaves
        // as a normal back.
        if (canEnterPip()) enterPictureInPictureMode(buildPipParams()) else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        setupFullscreen()
        binding = FullscreenStreamPlayerBinding.inflate(layoutInflater)
        readStreamUrl()
        setupPlayerView()
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // Lets PipVideoPlayerUtil call onPlayerClosed on this instance.
        pipVideoPlayerUtil.setListener(this)
    }

    private fun readStreamUrl() {
        streamUrl = intent.getStringExtra("stream_url")
    }

    private fun setupPlayerView() {
        playerView = binding.playerView.apply {
            findViewById<ViewGroup>(R.id.exo_fullscreen_button).setOnClickListener { finish() }
        }
        playerHelper = VideoPlayerController(playerView, false, enableLogging = appSpecsUtil.appSpecResponse.shouldReportPlayerErrorsToNewRelic, listener = this, analyticsRepository = networkLogRepository)
        playerView.apply {
            findViewById<RecyclerView>(R.id.broadcast_rec).isVisible = false
            findViewById<View>(R.id.timeLine).isVisible = false
            findViewById<View>(R.id.exo_play_pause).setOnClickListener {
                if (playerHelper.isActivelyPlaying()) {
                    playerHelper.resumePlayback()
                } else {
                    // Only this manual restart passes true as the second argument; the other
                    // playUrl calls use the single-argument form.
                    playerHelper.playUrl(streamUrl, true)
                }
            }
            setControllerVisibilityListener(PlayerView.ControllerVisibilityListener {
                // Bar gizlendiğinde yeniden fullscreen olması için
                if (it == View.GONE) {
                    setupFullscreen()
                }
            })
        }
    }

    /**
     * All three must hold: API 26 or later, which both PictureInPictureParams and
     * enterPictureInPictureMode(params) require; the PiP system feature; and active playback. A
     * paused video therefore never goes to PiP.
     */
    private fun canEnterPip(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) && playerHelper.isActivelyPlaying()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        // The PiP window has no controls, and the shared fullscreen flag is true while in PiP and
        // false after leaving it.
        playerView.useController = !isInPictureInPictureMode
        hrVideoPlayerManager.setFullscreen(isInPictureInPictureMode)
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The old stream is stopped first. The new URL plays straight away without the mobile-data
        // check, and a missing extra makes it null.
        playerHelper.stop()
        streamUrl = intent?.getStringExtra("stream_url")
        playerHelper.playUrl(streamUrl)
    }

    override fun onPause() {
        super.onPause()
        // Entering PiP also pauses the activity, so stopLegacy runs at that point as well as when
        // leaving the screen.
        playerHelper.stopLegacy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        startPlaybackWithDataCheck()
        super.onPostCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Uses replayOrStart, where the plain variant calls replayLegacy.
        playerHelper.replayOrStart()
        if (DeviceUtils.isAutoRotateEnabled(this))
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStart() {
        super.onStart()
        playerHelper.replayModern()
    }

    override fun onStop() {
        super.onStop()
        playerHelper.stopModern()
        // On API 24 and above with PiP support, a stop removes the whole task, so a stopped player
        // is not left in recents. This check uses API 24, not the API 26 that canEnterPip needs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            finishAndRemoveTask()
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Home or app switch enters PiP under the same conditions as back.
        if (canEnterPip()) {
            enterPictureInPictureMode(buildPipParams())
        }
    }

    /**
     * Same retry loop as the plain variant, but no analytics event is logged on start.
     */
    private fun startPlaybackWithDataCheck() {
        if (mobileDataWarningHelper.shouldShowConnectionAlert(this)) {
            mobileDataWarningHelper.showConnectionAlert(this, object : ConnectionAlertListener {
                override fun onDontShowAgain() {
                    startPlaybackWithDataCheck()
                }

                override fun onMoveOn() {
                    startPlaybackWithDataCheck()
                }

                override fun onClose() {
                    playerHelper.stop()
                    finish()
                }

            })

        } else {
            playerHelper.playUrl(streamUrl)
        }
    }

    override fun onPlayerClosed() {
        finish()
    }

    /**
     * Called again whenever the controller bar hides, so it must be repeatable.
     */
    private fun setupFullscreen() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            statusBarColor = Color.TRANSPARENT
        }
    }

    private fun buildPipParams(): PictureInPictureParams {
        // Only reached after canEnterPip has confirmed API 26, which this builder needs. The PiP
        // window is given no custom actions.
        return PictureInPictureParams.Builder()
            .setActions(emptyList())
            .build()
    }

    override fun finish() {
        // Clears the shared fullscreen flag before closing, so exits through the button, the
        // dialog's close or onPlayerClosed all leave it false.
        hrVideoPlayerManager.setFullscreen(false)
        super.finish()
    }

    override fun showMirroringWarning(message: String) {
        if (message.isNotBlank())
            showMessageDialog(-1, "", message)
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets any Context start the player, including non-activity ones. A
         * null streamUrl is accepted and stored as-is.
         */
        fun createIntent(context: Context, streamUrl: String?): Intent =
            Intent(context, HRFullscreenStreamVideoPlayerPiPActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("stream_url", streamUrl)
                }
    }
}
