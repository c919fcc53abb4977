/*
 * Plays one stream URL full screen in landscape, with the player's controls cut down to play/pause
 * and an exit button. onCreate reads the "url" extra, builds the binding and a
 * VideoPlayerController that reports back to this activity as its PlaybackListener, and wires the
 * buttons. onPostCreate then starts playback, but only after the mobile-data check passes. The
 * lifecycle callbacks hand each start and stop phase to the controller, and the keep-screen-on
 * flag is added in onResume and cleared in onPause.
 */
package com.teldadex.bridator.player

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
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
import analytics.model.JourneyType
import timber.log.Timber
import app.util2.DeviceUtils
import app.video.VideoPlayerController

class HRFullscreenStreamVideoPlayerActivity: FullscreenStreamVideoPlayerActivityBase(), VideoPlayerController.PlaybackListener {

    private lateinit var binding: FullscreenStreamPlayerBinding
    private lateinit var playerView: PlayerView
    private lateinit var playerHelper: VideoPlayerController
    @Inject lateinit var mobileDataWarningHelper: ConnectionAlertDialog
    @Inject lateinit var appSpecsUtil: AppSpecRepository
    @Inject lateinit var networkLogRepository: NetworkLogRepository
    @Inject lateinit var analyticsUtil: AnalyticsUtil
    /**
     * Stays empty when the intent has no "url" extra, and the empty string goes to playUrl
     * unchanged.
     */
    private var streamUrl = ""

    /**
     * Null or blank messages are ignored. Otherwise the controls come back, the loading animation
     * is hidden, the controller is called, and only then is the dialog shown with code -1 and an
     * empty title.
     */
    override fun showError(message: String?) {
        if (!message.isNullOrBlank()) {
            playerView.useController = true
            setVideoLoadingVisibility(false)
            playerHelper.resumePlayback()
            showMessageDialog(-1, "", message)
        }
    }
    /**
     * playerState is ignored here, so only `show` decides the animation. GONE takes the view out
     * of the layout rather than leaving an empty space.
     */
    override fun setVideoLoadingVisibility(show: Boolean, playerState: Int?) {
        Timber.d("isVisible: $show isPause ${playerHelper.isActivelyPlaying()}")
        binding.animationView.visibility = if (show) View.VISIBLE else View.GONE
        Timber.w("Loading Visibility $show")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key is "url", while the PiP variant reads "stream_url", so each activity needs its
        // own launcher.
        streamUrl = intent.getStringExtra("url") ?: ""

        // İlk ile activity daima landscape olacak ve 2. dönmelik ile başlayacak
        requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)

        setupFullscreen()
        binding = FullscreenStreamPlayerBinding.inflate(layoutInflater)

        // The fullscreen button closes the player instead of toggling a mode.
        playerView = binding.playerView.apply {
            findViewById<ViewGroup>(R.id.exo_fullscreen_button).setOnClickListener { finish() }
        }

        // Built after playerView is assigned because it takes the view. Error logging follows the
        // app-spec flag read at creation time.
        playerHelper = VideoPlayerController(
            playerView,
            false,
            enableLogging = appSpecsUtil.appSpecResponse.shouldReportPlayerErrorsToNewRelic,
            listener = this,
            analyticsRepository = networkLogRepository
        )

        playerView.apply {
            // The broadcast list and timeline from the shared layout are hidden for this live
            // view.
            findViewById<RecyclerView>(R.id.broadcast_rec).isVisible = false
            findViewById<View>(R.id.timeLine).isVisible = false
            findViewById<View>(R.id.exo_play_pause).setOnClickListener {
                // If the controller reports active playback, the button calls resumePlayback;
                // otherwise it restarts from streamUrl through playUrl.
                if (playerHelper.isActivelyPlaying()) {
                    playerHelper.resumePlayback()
                } else {
                    playerHelper.playUrl(streamUrl)
                }
            }
            setControllerVisibilityListener(PlayerView.ControllerVisibilityListener {
                // Bar gizlendiğinde yeniden fullscreen olması için
                if (it == View.GONE) {
                    setupFullscreen()
                }
            })
        }

        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /**
     * Pairs with onResume: replayLegacy and the screen-on flag go on there and come off here.
     */
    override fun onPause() {
        super.onPause()
        playerHelper.resumeLegacy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        // Runs after onCreate has set playerHelper and streamUrl, which this check and playUrl
        // both need.
        startPlaybackWithDataCheck()
        super.onPostCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from the background counts as another visit.
        analyticsUtil.logJourneyEvent(
            screenName = "TJK_TV",
            action = "TJK_Menu",
            journeyType = JourneyType.VISITED_PAGE_JOURNEY,
        )
        playerHelper.replayLegacy()
        // Unlocks rotation only when the device has auto-rotate on; otherwise the landscape lock
        // from onCreate stays.
        if (DeviceUtils.isAutoRotateEnabled(this))
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStart() {
        super.onStart()
        // replayModern and resumeModern are tied to onStart and onStop, separate from the Legacy
        // calls in onResume and onPause.
        playerHelper.replayModern()
    }

    override fun onStop() {
        super.onStop()
        playerHelper.resumeModern()
    }

    /**
     * Both dialog answers except close call this method again, so the check repeats until
     * shouldShowConnectionAlert returns false; only then does playback start. Closing stops the
     * controller and ends the activity.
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
            // The event is logged only when playback is really started here, not when the dialog
            // is shown.
            analyticsUtil.logEvent("pxqg3r")
        }
    }

    /**
     * Also called from the controller-visibility listener, so it must stay cheap and repeatable.
     * API 23 and above also get light status bar icons, and the bar itself is made transparent.
     */
    fun setupFullscreen() {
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

    override fun showMirroringWarning(message: String) {
        if (message.isNotBlank())
            showMessageDialog(-1, "", message)
    }

    companion object
}
