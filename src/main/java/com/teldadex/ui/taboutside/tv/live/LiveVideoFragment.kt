/*
 * Plays a live broadcast in a fragment, through either a native stream player or an embedded
 * YouTube player, and lists related items below it. The "platformId" argument picks the path.
 * Without it, the view model loads streams and bindLiveVideo tries the stream URL, then the
 * YouTube id, then a program-schedule fallback. With it, the YouTube player starts at once from
 * the arguments. Results arrive through view model observers registered in onCreateView. The
 * related list reloads on resume and, on the native path, every 30 seconds while resumed, and
 * full-screen playback runs in separate activities.
 */
package com.teldadex.ui.taboutside.tv.live

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.teldadex.R
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.features.nesinetv.model.Coupon
import com.teldadex.api.features.nesinetv.model.LiveVideoModel
import com.teldadex.api.features.nesinetv.model.ProgramListModel
import com.teldadex.common.util.DateHelper
import com.teldadex.bridator.player.PlayerControlState
import com.teldadex.ui.taboutside.tv.fullscreen.HRTVPlayerActivity
import com.teldadex.youtube.ui.activity.TeldadexFullScreenYoutubeActivity
import app.ext.isNetworkAvailable
import app.ui.binding.HrTvDetailBinding
import app.defaults.nullIfNotSet
import app.defaults.orFalseIfNull
import app.defaults.orZero
import app.ext.gone
import app.ext.isUnavailable
import app.ext.loadImage
import app.ext.observeFragment
import app.ext.setOnSafeClickListener
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.base.viewmodel.LoadingState
import app.connection.ConnectionAlertDialog
import app.connection.ConnectionAlertListener
import app.network.AppNavigator
import app.network.ClientPreferences
import app.livevideo.inject.CommentsAdapter
import app.analytics.NetworkLogRepository
import preferences.PreferencesHelper
import app.video.VideoPlayerController

class LiveVideoFragment : LiveVideoFragmentBase(), VideoPlayerController.PlaybackListener {

    companion object
    
    private lateinit var binding: HrTvDetailBinding
    private val viewModel by viewModels<LiveVideoViewModel>()
    /**
     * Created in setupViews. Every related-list load passes its title, subtitle and items to this
     * adapter.
     */
    private var adapter: CommentsAdapter? = null
    /**
     * Layout-manager state read from the "rv_state" key in onCreateView. It is applied once after
     * the first related-list load and then cleared.
     */
    private var savedRecyclerState: Parcelable? = null

    @Inject
    lateinit var mobileDataWarningHelper: ConnectionAlertDialog

    @Inject
    lateinit var playerConfig: AppSpecRepository

    @Inject
    lateinit var teldadexDateUtils: DateHelper

    @Inject
    lateinit var clientPreferences: ClientPreferences

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var networkLogRepository: NetworkLogRepository

    @Inject
    lateinit var playerControlState: PlayerControlState

    private lateinit var navController: NavController

    /**
     * Kept as fields so that each YouTube load gets the same callback instances.
     */
    private val onFullScreenChanged: (Boolean) -> Unit = this::onFullScreenToggled
    private val onRetryClicked: () -> Unit = this::onRetryConnection

    /**
     * True when no "platformId" argument was given, which means the native player path. Only in
     * that case is playerHelper initialised, so every use of playerHelper in a lifecycle callback
     * or in startPlayback is guarded by this flag.
     */
    private var isLiveStreamEmpty: Boolean = false
    private lateinit var playerHelper: VideoPlayerController
    /**
     * Periodic refresh subscription. It is created in onResume and disposed in onPause, so the
     * related list only refreshes while the fragment is resumed.
     */
    private var refreshDisposable: Disposable? = null

    private fun onLoadingState(state: LoadingState?) {
        if (state == LoadingState.LOADING) showLoadingDefault() else hideLoading()
    }

    private fun onLiveVideoLoaded(model: BaseModel<LiveVideoModel>?) {
        hideLoading()
        bindLiveVideo(model?.data)
    }

    /**
     * The error itself is not shown. A message appears only when the device has no network, so
     * other load failures just end the loading state.
     */
    private fun handleLoadError(@Suppress("UNUSED_PARAMETER") error: Throwable?) {
        hideLoading()
        checkNetworkConnection()
    }

    /**
     * Called at creation and again from the fake play button after the connection alert was
     * closed. Hiding that button first keeps it from staying on screen during the retry.
     */
    private fun loadLiveVideo() {
        binding.hrTvFakePlay.isVisible = false
        if (viewModel.channelName.isNullOrEmpty()) {
            viewModel.loadStreams()
        } else {
            // On the YouTube path the program fields come from the arguments, with -1 when
            // "videoId" is missing. playVideo is given null stream and audio URLs, so
            // startPlayback always takes its YouTube branch here.
            viewModel.programId = arguments?.getInt("videoId") ?: -1
            viewModel.streamUrl = arguments?.getString("subTitle").orEmpty()
            viewModel.programTitle = arguments?.getString("title").orEmpty()
            playVideo(viewModel.channelName, null, null)
        }
    }

    /**
     * Gets the result of the full-screen YouTube activity. For example, a result of CURRENT_SECOND
     * 42.5 with NEGATIVE_CLICKED false resets the inline player and resumes it at 42.5 s. If the
     * negative choice was clicked, the player seeks to 42.5 s and stays paused. Results other than
     * RESULT_OK leave the player as it is.
     */
    private fun onFullScreenResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val currentSecond = result.data?.getFloatExtra("CURRENT_SECOND", 0f).orZero(0f)
            val negativeClicked =
                result.data?.getBooleanExtra("NEGATIVE_CLICKED", false).orFalseIfNull()
            with(binding.youtubePlayer) {
                reset()
                if (negativeClicked) {
                    seekTo(currentSecond)
                    pause()
                } else {
                    resumeAt(currentSecond)
                }
            }
        }
    }

    /**
     * Registered while the property initialises, because activity-result launchers must be
     * registered before the fragment is created.
     */
    private val fullScreenLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onFullScreenResult(result) }

    override fun onDestroy() {
        super.onDestroy()
        binding.youtubePlayer.release()
    }
    
    /**
     * Skipped when the fragment is unavailable or the message is blank, so no empty error is
     * shown.
     */
    override fun showMirroringWarning(message: String) {
        if (!isUnavailable) {
            if (message.isBlank().not())
                showErrorMessage(-1, "", message)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The order matters here: channelName must be set before setupViews reads it to choose a
        // player. The observers must be attached before loadLiveVideo starts a request.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = HrTvDetailBinding.inflate(inflater, container, false)
        activity?.let {
            navController = Navigation.findNavController(it, R.id.hrTvNavHostFragment)
        }
        viewModel.channelName = arguments?.getString("platformId")
        savedRecyclerState = savedInstanceState?.getParcelable("rv_state")
        setupViews()
        observeViewModel()
        loadLiveVideo()
        return binding.root
    }

    private fun setupViews() {
        // Example: with no "platformId" argument this flag is true, so the native container is
        // shown, the YouTube view is hidden and the native controller is built.
        isLiveStreamEmpty = viewModel.channelName.isNullOrEmpty()
        with(binding) {
            livePlayerContainer.isVisible = isLiveStreamEmpty
            youtubePlayer.isVisible = isLiveStreamEmpty.not()
        }
        if (isLiveStreamEmpty) initPlayerHelper()
        adapter = CommentsAdapter()
        // Without an item animator, repeated refreshes of the list do not play change animations.
        binding.liveVideoList.itemAnimator = null
        binding.liveVideoList.adapter = adapter
        binding.hrTvFakePlay.setOnSafeClickListener { onFakePlayClicked(it) }
    }

    private fun onFakePlayClicked(view: View) {
        loadLiveVideo()
    }

    private fun observeViewModel() {
        observeFragment(viewModel.errorData, ::handleLoadError)
        observeFragment(viewModel.streamData, ::onLiveVideoLoaded)
        observeFragment(viewModel.loadingState, ::onLoadingState)
    }

    private fun bindLiveVideo(data: LiveVideoModel?) {
        // A stream URL takes priority. A YouTube id is used only when there is no stream URL, so
        // at most one container becomes visible.
        val useLive = data?.editorVideo?.streamUrl.isNullOrEmpty().not()
        val useYoutube = data?.editorVideo?.platformId.isNullOrEmpty().not() && !useLive

        // With no playable source, both players are hidden. The view model loads the channel
        // schedule instead, and bindProgramInfo shows either the next program or the no-video
        // view.
        if (useLive.not() && useYoutube.not()) {
            with(binding) {
                root.visibility = View.VISIBLE
                livePlayerContainer.visibility = View.GONE
                youtubePlayerContainer.visibility = View.GONE
            }
            observeFragment(viewModel.channelData, ::bindProgramInfo)
            viewModel.loadChannels()
            return
        }

        with(binding) {
            livePlayerContainer.isVisible = useLive
            youtubePlayerContainer.isVisible = useYoutube
            broadcastFlowBinding.root.gone()
            noLiveVideoBinding.root.gone()
        }

        // These fields feed the list header in onRelatedListLoaded. loadProgram fills programData,
        // which playVideo observes.
        viewModel.programId = data?.editorVideo?.id
        viewModel.programTitle = data?.editorVideo?.title
        viewModel.streamUrl = data?.editorVideo?.subTitle
        viewModel.loadProgram()
        playVideo(
            channelName = data?.editorVideo?.platformId,
            streamUrl = data?.editorVideo?.streamUrl,
            audioUrl = data?.editorVideo?.audioUrl
        )
    }

    private fun playVideo(channelName: String?, streamUrl: String?, audioUrl: String?) {
        binding.root.visibility = View.VISIBLE
        observeFragment(viewModel.programData, ::onRelatedListLoaded)
        startPlayback(
            streamUrl = streamUrl,
            audioUrl = audioUrl,
            channelName = channelName
        )
    }

    /**
     * Restoring state right away could come before the new items are laid out, so the restore is
     * posted to the main looper. Clearing the state afterwards stops later refreshes from
     * scrolling the list back.
     */
    private fun onRelatedListLoaded(model: BaseModel<List<Coupon>>?) {
        binding.liveVideoList.visibility = View.VISIBLE
        adapter?.updateItems(
            title = viewModel.programTitle,
            subtitle = viewModel.streamUrl,
            events = model?.data
        )
        val layoutManager = binding.liveVideoList.layoutManager
        Handler(Looper.getMainLooper()).post {
            savedRecyclerState?.let { state ->
                layoutManager?.onRestoreInstanceState(state)
                savedRecyclerState = null
            }
        }
    }

    /**
     * Only the first program is shown. An image loads only when its trimmed URL is non-empty. A
     * missing parsedDate leaves the broadcast-time text null, and a null or empty list shows the
     * no-video view.
     */
    private fun bindProgramInfo(model: BaseModel<List<ProgramListModel>>?) {
        hideLoading()
        val programs = model?.data
        if (!programs.isNullOrEmpty()) {
            binding.broadcastFlowBinding.root.visibility = View.VISIBLE
            binding.noLiveVideoBinding.root.visibility = View.GONE
            if (programs.isNotEmpty()) {
                val imageUrl = programs[0].imageUrl?.trim()
                if (imageUrl != null && imageUrl.isNotEmpty() && !imageUrl.isBlank()) {
                    binding.broadcastFlowBinding.ivBroadcastImage.loadImage(imageUrl)
                }
                binding.broadcastFlowBinding.tvProgramName.text = programs[0].programName
                binding.broadcastFlowBinding.tvProgramDescription.text = programs[0].programDescription
                binding.broadcastFlowBinding.tvBroadcastTime.text = programs[0].parsedDate?.let {
                    "Canl\u0131 Yay\u0131n Saati: " + teldadexDateUtils.getFormattedDate(it.time)
                }
            }
        } else {
            binding.noLiveVideoBinding.root.visibility = View.VISIBLE
            binding.broadcastFlowBinding.root.visibility = View.GONE
        }
    }

    /**
     * Native playback needs both a stream URL and the native controller, which exists only when
     * isLiveStreamEmpty is true. Every other case falls through to YouTube with channelName. If
     * the connection alert is needed, the "move on" and "don't show again" choices call this
     * method again with the same arguments. Closing the alert stops playback and shows the fake
     * play button so the user can retry.
     */
    private fun startPlayback(streamUrl: String?, audioUrl: String?, channelName: String?) {
        if (!streamUrl.isNullOrEmpty() && isLiveStreamEmpty) {
            if (mobileDataWarningHelper.shouldShowConnectionAlert(context)) {
                mobileDataWarningHelper.showConnectionAlert(
                    context,
                    object : ConnectionAlertListener {
                        override fun onDontShowAgain() {
                            startPlayback(streamUrl, audioUrl, channelName)
                        }

                        override fun onMoveOn() {
                            startPlayback(streamUrl, audioUrl, channelName)
                        }

                        override fun onClose() {
                            playerHelper.stop()
                            binding.hrTvFakePlay.isVisible = true
                        }
                    })
            } else {
                playerHelper.playUrl(streamUrl)
                setupVolumeControl()
            }
        } else {
            playYoutubeVideo(channelId = channelName)
        }
    }

    /**
     * A null id does nothing. The player view is added as a lifecycle observer so it follows this
     * fragment's lifecycle.
     */
    private fun playYoutubeVideo(channelId: String?) {
        channelId?.let {
            binding.youtubePlayer.load(
                videoId = it,
                onFullScreenToggled = onFullScreenChanged,
                onRetryClicked = onRetryClicked,
                mobileDataWarningHelper = mobileDataWarningHelper
            )
            lifecycle.addObserver(binding.youtubePlayer.getYoutubePlayerView())
        }
    }

    private fun checkNetworkConnection() {
        val isConnected = requireSafeContext().isNetworkAvailable()
        if (isConnected.not()) {
            showErrorResource(R.string.connection_error, "", R.string.no_internet)
        }
    }

    /**
     * Does nothing unless the native player is actively playing. The current media URL goes to the
     * full-screen activity, and no result is expected back, unlike the YouTube full-screen flow.
     */
    private fun openFullScreen() {
        if (!playerHelper.isActivelyPlaying()) return
        val fullScreenIntent = HRTVPlayerActivity.createIntent(
            context = requireContext(),
            url = playerHelper.getMediaUrl()
        )

        startActivity(fullScreenIntent)
    }

    private fun onRetryConnection() {
        checkNetworkConnection()
    }

    /**
     * Going full screen pauses the inline player and hands its video id and current second to the
     * full-screen activity. The activity's result comes back through fullScreenLauncher to
     * onFullScreenResult. Nothing is launched if the player has no video id.
     */
    private fun onFullScreenToggled(isFullScreen: Boolean) {
        setFullScreenActive(isFullScreen)
        if (isFullScreen) {
            binding.youtubePlayer.pause()
            binding.youtubePlayer.getVideoId()?.let { videoId ->
                TeldadexFullScreenYoutubeActivity.launch(
                    context = requireContext(),
                    videoId = videoId,
                    currentSecond = binding.youtubePlayer.getCurrentSecond(),
                    fullScreenLauncher = fullScreenLauncher,
                    negativeClickedContract = binding.youtubePlayer.onMobileDataWarningNegativeClicked
                )
            }
        }
    }

    private var isFullScreenActive = false
    private fun setFullScreenActive(active: Boolean) {
        isFullScreenActive = active
    }

    /**
     * Passes this fragment as the playback listener, so the controller's errors reach showError.
     * The full-screen button is wired here, which means openFullScreen can only run once
     * playerHelper exists.
     */
    private fun initPlayerHelper() {
        with(binding.livePlayerContainer) {
            playerHelper = VideoPlayerController(
                this,
                false,
                playerConfig.appSpecResponse.shouldReportPlayerErrorsToNewRelic,
                this@LiveVideoFragment,
                networkLogRepository
            )
            (findViewById<View>(R.id.exo_fullscreen_button) as FrameLayout).setOnSafeClickListener {
                onFullScreenClicked(it)
            }
        }
    }

    private fun onFullScreenClicked(view: View) {
        openFullScreen()
    }

    override fun setVideoLoadingVisibility(isVisible: Boolean, playbackState: Int?) {
    }

    /**
     * Replaces the native player area with the no-video view that shows the message. Null or empty
     * messages are ignored.
     */
    override fun showError(message: String?) {
        if (!message.isNullOrEmpty()) {
            setVideoLoadingVisibility(false)
            playerHelper.stop()
            binding.livePlayerContainer.isVisible = false
            binding.noLiveVideoBinding.root.isVisible = true
            binding.noLiveVideoBinding.tvMessage.text = message
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the periodic refresh that onResume started.
        refreshDisposable?.dispose()
        if (isLiveStreamEmpty) playerHelper.resumePlayback()
    }

    override fun onStart() {
        super.onStart()
        if (isLiveStreamEmpty) playerHelper.replayModern()
    }

    override fun onStop() {
        super.onStop()
        if (isLiveStreamEmpty) playerHelper.stop()
        
    }

    override fun onDetach() {
        hideLoading()
        super.onDetach()
    }

    /**
     * Saves the list's scroll position under the same key that onCreateView reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val rvState = binding.liveVideoList.layoutManager?.onSaveInstanceState()
        outState.putParcelable("rv_state", rvState)
    }

    override fun onResume() {
        super.onResume()

        // Any earlier subscription that is still live is disposed first, so only one timer runs.
        // Observable.interval first emits after 30 seconds: resuming at t=0 reloads the program
        // list at 30 s, 60 s and so on until onPause. The YouTube path instead reloads once per
        // resume.
        if (isLiveStreamEmpty) {
            refreshDisposable?.takeUnless { it.isDisposed }?.dispose()
            refreshDisposable = Observable.interval(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(::onRefreshTick)
            playerHelper.replayOrStart()
        } else {
            viewModel.loadProgram()
        }
    }

    /**
     * Starts from the saved volume (default 1f) and the muted flag (default false). The volume
     * applied is whatever nullIfNotSet returns for the muted flag, with the remembered volume as
     * the fallback when it returns null. The local variables are captured by the click listener,
     * so they keep the toggle state between clicks.
     */
    private fun setupVolumeControl() {
        var currentVolume = PreferencesHelper.getFloat(
            requireSafeContext(), "exo_player_current_volume", 1f
        )
        var isPlayerMuted = PreferencesHelper.getBoolean(
            requireSafeContext(), "has_exo_player_muted", false
        )

        with(binding.livePlayerContainer) {
            player?.volume = (nullIfNotSet(isPlayerMuted, 0f) ?: currentVolume)

            val ivSound: ImageView = findViewById(R.id.exo_sound_icon)
            ivSound.setImageResource(
                if (isPlayerMuted) R.drawable.ic_cd_player_sound_off_v2
                else R.drawable.ic_cd_player_sound_on_v2
            )

            findViewById<View>(R.id.exo_sound_button).setOnSafeClickListener {
                player?.let {
                    // Remember the volume before muting so it can be restored later
                    if (isPlayerMuted.not()) {
                        currentVolume = it.volume
                        PreferencesHelper.putFloat(
                            requireSafeContext(), "exo_player_current_volume", it.volume
                        )
                    }
                    // The new flag is saved before the volume and icon are applied, so the next
                    // setup call starts from the same muted state.
                    isPlayerMuted = isPlayerMuted.not()
                    PreferencesHelper.putBoolean(
                        requireSafeContext(), "has_exo_player_muted", isPlayerMuted
                    )
                    it.volume = nullIfNotSet(isPlayerMuted, 0f) ?: currentVolume
                    ivSound.setImageResource(
                        if (isPlayerMuted) R.drawable.ic_cd_player_sound_off_v2
                        else R.drawable.ic_cd_player_sound_on_v2
                    )
                }
            }
        }
    }

    /**
     * Each tick reloads the program data that feeds the related list.
     */
    private fun onRefreshTick(tick: Long) {
        viewModel.loadProgram()
    }
}
