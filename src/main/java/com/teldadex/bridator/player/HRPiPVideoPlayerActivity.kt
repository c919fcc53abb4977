/*
 * Plays a stream URL taken from the launching intent in a full-screen player, and moves it into
 * picture-in-picture when the device supports it and playback is active. onCreate inflates the
 * binding, builds the VideoPlayerController and registers with AppLifecycleListener and
 * PipVideoPlayerUtil. onPostCreate then checks the mobile-data alert before it starts playback.
 * PipVideoPlayerUtil is shared state: its isActive flag is set on entering PiP and cleared on
 * stop, destroy and close, and URLs posted to its playbackSource replace the current stream. The
 * close button, the player-closed callback and the pause listener all route to closeActivity.
 */
package com.teldadex.bridator.player

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.common.observer.lifecycle.AppLifecycleListener
import app.connection.ConnectionAlertListener
import app.connection.ConnectionAlertDialog
import app.ui.binding.FullscreenVideoPlayerBinding
import javax.inject.Inject
import app.ext.observeActivityEvent
import app.ext.SingleEvent
import androidx.lifecycle.LiveData
import app.analytics.AnalyticsUtil
import app.analytics.NetworkLogRepository
import com.teldadex.bridator.player.PlayerControlState
import app.ui.helper.Instrumentation
import app.video.VideoPlayerController

class HRPiPVideoPlayerActivity : PipVideoPlayerActivityBase(),
    VideoPlayerController.PlaybackListener,
    AppLifecycleListener.PauseListener,
    PipVideoPlayerUtil.PipVideoPlayerListener {

    /* ───────── Binding ───────── */

    private lateinit var binding: FullscreenVideoPlayerBinding

    /* ───────── Core Components ───────── */

    private lateinit var playerView: PlayerView
    /**
     * Created in setupPlayer during onCreate; onStart, onResume, onPause and every click handler
     * read it, so setupPlayer must run before any of them.
     */
    private lateinit var playerHelper: VideoPlayerController

    /* ───────── State ───────── */
    private var streamUrl: String? = null

    /** ✅ PiP sadece ilk onResume'da tetiklensin */
    private var firstResume = true

    /* ───────── Injected ───────── */

    @Inject
    lateinit var networkLogRepository: NetworkLogRepository

    @Inject
    lateinit var pipVideoPlayerUtil: PipVideoPlayerUtil

    @Inject
    lateinit var lifecycleListener: AppLifecycleListener

    @Inject
    lateinit var mobileDataWarningHelper: ConnectionAlertDialog

    @Inject
    lateinit var sessionManager: PlayerControlState

    @Inject
    lateinit var appSettings: AnalyticsUtil

    @Inject
    lateinit var appSpecsUtil: AppSpecRepository

    /* ───────── Lifecycle ───────── */

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing zero for both animations removes the opening transition; onPause does the same
        // for the closing one.
        overridePendingTransition(0, 0)
        // Window features must be requested before content is set, and setContentView only runs
        // later in onCreate.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)

        //Activity kendi animasyonlarını kapat
        window.exitTransition = null
        window.sharedElementExitTransition = null

        super.onCreate(savedInstanceState)


        binding = FullscreenVideoPlayerBinding.inflate(layoutInflater)
        // Null when the extra is absent; the value is handed to playUrl unchanged.
        streamUrl = intent.getStringExtra("stream_url")

        enterFullScreen()
        setupPlayer()

        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        lifecycleListener.addPauseListener(this)
        // setListener first calls onPlayerClosed on any listener registered before, so an earlier
        // instance of this screen closes itself when this one registers.
        pipVideoPlayerUtil.setListener(this)
    }

    /* ───────── UI Helpers ───────── */

    private fun enterFullScreen() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // On API 23 and up the light status bar flag gives dark status icons, and
            // layout-fullscreen lets the content draw behind the transparent status bar set below.
            decorView.systemUiVisibility =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                else View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputes the player's height ratio for the new orientation without recreating the
        // view.
        updateAspectRatio()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        updateAspectRatio()
        checkMobileDataAndPlay()
    }

    private fun updateAspectRatio() {
        binding.playerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // In portrait, "H,16:9" derives the height from the width: a 1080 px wide view gets
            // about 608 px (1080 × 9 / 16 = 607.5). In landscape the ratio is removed and the view
            // fills its constraints.
            dimensionRatio =
                if (resources.configuration.orientation ==
                    Configuration.ORIENTATION_PORTRAIT
                ) "H,16:9"
                else null
        }
    }

    override fun onResume() {
        super.onResume()

        /**
         * ✅ PiP tetiklemesi:
         *  - Sadece API 24+
         *  - Sadece ilk onResume
         *  - Ayrıca PiP supported mı kontrol
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && firstResume) {
            // Cleared before the checks, so later resumes, such as returning from PiP, never
            // trigger automatic PiP again.
            firstResume = false

            // Automatic PiP is skipped while the mobile-data alert is required, since playback has
            // not started yet; enterPipMode also refuses when nothing is actively playing.
            if (!mobileDataWarningHelper.shouldShowConnectionAlert(this)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    enterPipMode()
                }
            }
        }

        // Each URL posted through PipVideoPlayerUtil.load stops the current stream and plays the
        // new one. It is also stored, so the play control restarts that URL.
        observeActivityEvent(pipVideoPlayerUtil.playbackSource as LiveData<SingleEvent<String>>) { url ->
            streamUrl = url
            playerHelper.stopModern()
            playerHelper.playUrl(url)
        }
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
        playerHelper.stopLegacy()
        // Clearing keep-screen-on lets the display sleep while the activity is paused.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        enterPipMode()
    }

    override fun onStart() {
        super.onStart()
        playerHelper.replayModern()
    }

    override fun onStop() {
        super.onStop()
        playerHelper.stopModern()
        pipVideoPlayerUtil.isActive = false

        // When PiP is supported, stopping ends the whole task. Otherwise the activity remains, and
        // onStart replays through replayModern.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            finishAndRemoveTask()
        }
    }

    override fun onDestroy() {
        pipVideoPlayerUtil.isActive = false
        super.onDestroy()
    }

    /* ───────── PiP Helpers ───────── */

    private fun canEnterPip(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
                playerHelper.isActivelyPlaying()

    /**
     * Returns false with no side effects when canEnterPip fails. Otherwise it marks the shared
     * flag before asking the system, and returns the system's answer.
     */
    private fun enterPipMode(): Boolean {
        if (!canEnterPip()) return false

        pipVideoPlayerUtil.isActive = true
        return enterPictureInPictureMode(buildPipParams())
    }

    /**
     * The PiP window gets no custom remote actions.
     */
    private fun buildPipParams(): PictureInPictureParams =
        PictureInPictureParams.Builder()
            .setActions(emptyList())
            .build()

    /* ───────── Setup ───────── */

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        // Hides the player controls inside the PiP window and restores them on return to full
        // screen.
        playerView.useController = !isInPictureInPictureMode
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    /**
     * Back tries PiP first; the activity finishes only when PiP is unavailable or the system
     * refuses it.
     */
    override fun onBackPressed() {
        if (!canEnterPip())
            finish()
        else if (!enterPipMode())
            finish()
    }

    private fun setupPlayer() {
        playerView = binding.playerView

        playerHelper = VideoPlayerController(
            playerView = playerView,
            trackingEnabled = false,
            enableLogging = appSpecsUtil.appSpecResponse.shouldReportPlayerErrorsToNewRelic,
            listener = this,
            analyticsRepository = networkLogRepository
        )

        val pip = playerView.findViewById<View>(R.id.iv_pip)
        val close = playerView.findViewById<View>(R.id.iv_close)

        Instrumentation.trackViewClick(
            playerView.findViewById<View>(R.id.exo_play_pause),
            {
                // The play/pause control branches on isActivelyPlaying: while active it calls
                // resumePlayback, otherwise it restarts streamUrl through playUrl with the flag
                // set.
                if (playerHelper.isActivelyPlaying()) {
                    playerHelper.resumePlayback()
                } else {
                    playerHelper.playUrl(streamUrl, true)
                }
            },
            "com.teldadex.bridator.player.HRPiPVideoPlayerActivity:122",
            null
        )

        // Each time the controller hides, the system UI flags are reapplied so the layout stays
        // full screen.
        playerView.setControllerVisibilityListener(
            PlayerView.ControllerVisibilityListener { visibility ->
                if (visibility == View.GONE) enterFullScreen()
            }
        )

        Instrumentation.trackViewClick(
            pip,
            { enterPipMode() },
            "com.teldadex.bridator.player.HRPiPVideoPlayerActivity:134",
            null
        )
        Instrumentation.trackViewClick(
            close,
            {
                playerHelper.resumePlayback()
                closeActivity()
            },
            "com.teldadex.bridator.player.HRPiPVideoPlayerActivity:137",
            null
        )
    }

    /* ───────── Playback ───────── */

    private fun checkMobileDataAndPlay() {
        // Either continue option on the alert re-runs this check, so playback starts only once the
        // alert is no longer required. Closing the alert stops the player and finishes.
        if (mobileDataWarningHelper.shouldShowConnectionAlert(this)) {
            mobileDataWarningHelper.showConnectionAlert(
                context = this,
                listener = object : ConnectionAlertListener {
                    // Uyarı kapandıktan sonra bağlantı yeniden kontrol edilir
                    override fun onDontShowAgain() = checkMobileDataAndPlay()
                    override fun onMoveOn() = checkMobileDataAndPlay()
                    override fun onClose() {
                        playerHelper.stop()
                        finish()
                    }
                }
            )
        } else {
            playerHelper.playUrl(streamUrl)
        }
    }

    /* ───────── Callbacks ───────── */

    override fun onPause2() {
        // The pause listener closes the screen only on API levels above P (28).
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) return
        closeActivity()
    }

    override fun onPlayerClosed() = closeActivity()

    override fun setVideoLoadingVisibility(isVisible: Boolean, playbackState: Int?) {
        // At STATE_ENDED the spinner is hidden whatever isVisible says, and the controller is
        // suspended.
        if (playbackState == Player.STATE_ENDED) {
            binding.loadingView.isVisible = false
            playerHelper.setSuspended(true)
        } else {
            binding.loadingView.isVisible = isVisible
        }
    }

    override fun showError(message: String?) {
        // Null or blank messages are ignored. Otherwise the controls are forced visible and the
        // spinner hidden before the dialog appears.
        if (message.isNullOrBlank()) return

        playerView.useController = true
        setVideoLoadingVisibility(false)
        playerHelper.resumePlayback()
        showMessageDialog(-1, "", message)
    }

    override fun showMirroringWarning(message: String) {
        if (message.isNotBlank()) showMessageDialog(-1, "", message)
    }

    /* ───────── Utils ───────── */

    private fun closeActivity() {

        // Clears the shared PiP flag before finishing. On API 24 and up with PiP support,
        // finishAndRemoveTask also drops the task from recents; otherwise a plain finish is used.
        playerHelper.stopModern()
        pipVideoPlayerUtil.isActive = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            finishAndRemoveTask()
        } else {
            finish()
        }
    }

    companion object
}
