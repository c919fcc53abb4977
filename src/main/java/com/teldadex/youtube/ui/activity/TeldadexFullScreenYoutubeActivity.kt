/*
 * Plays a single video full screen and returns the playback position to the caller. The companion
 * start method packs the video id, start second and mobile-data-warning flag into intent extras,
 * which onCreate reads before handing them, with two callbacks, to the player view. Back press,
 * the close image and a declined mobile-data warning all end in finishWithResult, which pauses the
 * player and returns RESULT_OK with CURRENT_SECOND and NEGATIVE_CLICKED. The connection callback
 * shows a non-cancelable error dialog when no network is available, and that dialog is always
 * built on the main thread.
 */
package com.teldadex.youtube.ui.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import app.connection.ConnectionAlertDialog
import app.youtube.FullScreenYoutubeBinding
import app.ui.helper.Instrumentation
import javax.inject.Inject
import app.resources3.StringIds
import app.util2.DeviceUtils
import app.util2.ThreadChecker

class TeldadexFullScreenYoutubeActivity : BaseActivity() {

    private lateinit var binding: FullScreenYoutubeBinding
    private lateinit var videoId: String
    private var startSecond: Float = 0F
    /**
     * dialog holds the dialog currently shown so the next error or the OK button can dismiss it,
     * and dialogBuilder holds the latest builder that showDialog turns into it.
     */
    private var dialog: AlertDialog? = null
    private var dialogBuilder: AlertDialog.Builder? = null
    @Inject
    lateinit var mobileDataWarningHelper: ConnectionAlertDialog
    /**
     * Defaults to true but is overwritten from the intent in readIntentExtras, before setUpPlayer
     * passes it on.
     */
    private var showMobileDataWarning = true

    /**
     * Both lambdas are created once per activity and passed to the player in setUpPlayer.
     */
    private val mobileDataWarningCallback: (Boolean) -> Unit = { onMobileDataWarningNegativeClicked(it) }
    private val connectionCheck: () -> Unit = { checkConnection() }

    private fun showDialog() {
        // Off the main thread it reposts itself to the main looper, and it skips show() while the
        // activity is finishing.
        if (ThreadChecker.isMainThread()) {
            dialog = dialogBuilder?.create()
            if (!isFinishing) dialog?.show()
        } else Handler(Looper.getMainLooper()).post { showDialog() }
    }

    /**
     * Returns Unit on both branches so it matches the () -> Unit type of connectionCheck.
     */
    private fun checkConnection() =
        if (!DeviceUtils.isNetworkAvailable(this))
            showErrorDialog(getString(StringIds.connection_error), getString(StringIds.no_internet))
        else Unit

    private fun finishWithResult(fromMobileDataWarningNegativeButton: Boolean = false) {
        // Playback stops first, so the position in CURRENT_SECOND is the point where the video
        // halted.
        binding.youtubePlayerView.pause()

        val intent = Intent().apply {
            putExtra("CURRENT_SECOND", binding.youtubePlayerView.getCurrentSecond())
            putExtra("NEGATIVE_CLICKED", fromMobileDataWarningNegativeButton)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Enabled from construction and registered in onCreate, so back returns a result instead of
     * simply closing.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishWithResult()
        }
    }

    private fun onMobileDataWarningNegativeClicked(userAllowsMobileDataLocal: Boolean) {
        // Only a false answer (the viewer declined mobile data) closes the activity, and the
        // player's own negative-click flag is forwarded as NEGATIVE_CLICKED.
        if (!userAllowsMobileDataLocal)
            finishWithResult(binding.youtubePlayerView.onMobileDataWarningNegativeClicked)
    }

    private fun readIntentExtras() = with(intent) {
        // A missing VIDEO_ID becomes an empty string, so the lateinit is always assigned before
        // setUpPlayer reads it.
        videoId = getStringExtra("VIDEO_ID").orEmpty()
        startSecond = getFloatExtra("START_SECOND", 0F)
        showMobileDataWarning = getBooleanExtra("SHOW_MOBILE_DATA_WARNING", true)
    }

    private fun setUpPlayer() {
        binding.youtubePlayerView.initialize(videoId, startSecond, true, mobileDataWarningCallback, connectionCheck, mobileDataWarningHelper, showMobileDataWarning)
        // The inner player view observes this activity's lifecycle.
        lifecycle.addObserver(binding.youtubePlayerView.getYoutubePlayerView())
    }

    private fun hideSystemUi() {
        val window = window

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // From API 23 the light-status-bar flag is added, and older versions get only fullscreen
        // and immersive sticky.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        else window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature must be requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        hideSystemUi()
        // The binding must exist before the back callback, the player setup and the click
        // tracking, which all use it.
        binding = FullScreenYoutubeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(backPressedCallback)
        readIntentExtras()
        setUpPlayer()
        Instrumentation.trackViewClick(
            binding.fullScreenBackImage,
            View.OnClickListener { onCloseClicked(it) },
            "com.teldadex.youtube.ui.activity.TeldadexFullScreenYoutubeActivity:84",
            null
        )
    }

    private fun onCloseClicked(view: View) {
        finishWithResult()
    }

    /**
     * Dismisses any visible dialog first, so repeated connection errors replace it instead of
     * stacking.
     */
    private fun showErrorDialog(title: String, message: String) = if (!isFinishing) {
        dialog?.run { if (isShowing) dismiss() }
        dialogBuilder = AlertDialog.Builder(this).apply {
            setTitle(title)
            // With cancel disabled, only the OK button below closes the dialog.
            setCancelable(false)
            setMessage(message)
            setPositiveButton(StringIds.ok) { _, _ -> dialog?.run { if (isShowing) dismiss() } }
        }
        showDialog()
    } else Unit

    override fun onDestroy() {
        super.onDestroy()
        binding.youtubePlayerView.release()
    }

    override fun onPause() {
        super.onPause()
        // Pauses with the activity and resumes in onResume, so leaving the screen stops playback.
        binding.youtubePlayerView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.youtubePlayerView.play()
    }

    companion object {

        // A viewer who refused mobile data inline is asked again in full screen.
        fun launch(
            context: Context,
            videoId: String,
            currentSecond: Float,
            fullScreenLauncher: ActivityResultLauncher<Intent>,
            negativeClickedContract: Boolean
        ) = start(context, videoId, currentSecond, fullScreenLauncher, negativeClickedContract)

        /**
         * For example, start(context, id) sends START_SECOND 0 and SHOW_MOBILE_DATA_WARNING true
         * through a plain startActivity, while a non-null launcher starts the activity for a
         * result.
         */
        fun start(
            context: Context,
            videoId: String,
            startSecond: Float = 0F,
            launcher: ActivityResultLauncher<Intent>? = null,
            showMobileDataWarning: Boolean = true
        ) = with(Intent(context, TeldadexFullScreenYoutubeActivity::class.java)) {
            putExtra("VIDEO_ID", videoId)
            putExtra("START_SECOND", startSecond)
            putExtra("SHOW_MOBILE_DATA_WARNING", showMobileDataWarning)
            launcher?.launch(this) ?: context.startActivity(this)
        }
    }
}
