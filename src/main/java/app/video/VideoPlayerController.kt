/*
 * Plays a URL in a PlayerView through a lazily built ExoPlayer and reports loading, errors and
 * playback activity to a PlaybackListener and an analytics repository. playUrl sets the play
 * intent and then calls preparePlayer, which builds or reuses the player and applies the saved
 * position. switchPlayback either pauses and remembers the position (suspend) or releases the
 * player (stop). The fields mediaUrl, playbackPosition, mediaItemIndex, suspended and
 * playWhenReady carry state between these calls. The companion builds every media source on one
 * shared OkHttp client with RetryPolicy attached.
 */
package app.video

import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsManifest
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import app.analytics.NetworkLogRepository
import app.helpers.trackErrorInteraction
import com.teldadex.R
import com.teldadex.common.util.DisplayStatusMonitor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Track-selection caps for each quality level. On each newly built player, preparePlayer applies
 * the HIGH level, which allows at most 1920x1080 at 5 Mbps.
 */
private const val HIGH_MAX_VIDEO_WIDTH = 1920
private const val HIGH_MAX_VIDEO_HEIGHT = 1080
private const val HIGH_MAX_VIDEO_RATE = 5_000_000

private const val MEDIUM_MAX_VIDEO_WIDTH = 1_280
private const val MEDIUM_MAX_VIDEO_HEIGHT = 720
private const val MEDIUM_MAX_VIDEO_RATE = 2_500_000

private const val LOW_MAX_VIDEO_WIDTH = 854
private const val LOW_MAX_VIDEO_HEIGHT = 480
private const val LOW_MAX_VIDEO_RATE = 800000

internal class VideoPlayerController(
        private val playerView: PlayerView,
        private val trackingEnabled: Boolean,
        private val enableLogging: Boolean,
        private var listener: PlaybackListener?,
        private val analyticsRepository: NetworkLogRepository
) : Player.Listener {
    /**
     * Holds the last URL handed to preparePlayer. A different URL forces a new player.
     */
    private var mediaUrl: String? = null
    private var player: ExoPlayer? = null
    /**
     * playbackPosition and mediaItemIndex are captured only on suspend and reset to 0 on stop.
     * preparePlayer seeks to them when restorePosition is true.
     */
    private var playbackPosition: Long = 0L
    private var mediaItemIndex = 0
    private var suspended = false
    /**
     * Holds the controller's own play intent. playUrl sets it true, stop clears it, and suspend
     * copies it from the player. preparePlayer then pushes it onto the player.
     */
    private var playWhenReady = false

    interface PlaybackListener {
        fun showError(message: String?)
        fun showMirroringWarning(message: String)
        fun setVideoLoadingVisibility(
            isLoading: Boolean,
            state: Int? = Player.STATE_READY
        )
    }

    companion object {
        /**
         * Lazy creation builds one OkHttpClient on first use and shares it across every data
         * source factory and every controller instance.
         */
        private val okHttpClientLazy = lazy { createOkHttpClient() }

        private fun createOkHttpClient(): OkHttpClient {
            return OkHttpClient.Builder()
                    // Eğer ağ sorunlu ise otomatik yeniden bağlanmayı dene
                    .retryOnConnectionFailure(true)
                    // Tercihen Protocol listesi
                    .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build()
        }

        private fun getHttpClient() = okHttpClientLazy.value

        @JvmStatic
        fun buildMediaSource(context: Context, url: String?): MediaSource {
            val dataSourceFactory = createDataSourceFactory(context)
            return dataSourceFactory.createMediaSource(MediaItem.fromUri(url.toString()))
        }

        @JvmStatic
        fun buildPlayer(context: Context): ExoPlayer {
            val mediaSourceFactory = createDataSourceFactory(context)
            val renderersFactory =
                    DefaultRenderersFactory(context).setEnableDecoderFallback(true)
            val trackSelector = DefaultTrackSelector(context)
            // The arguments are min buffer 1000 ms, max buffer 5000 ms, 250 ms before first
            // playback and 1000 ms after a rebuffer. Playback therefore starts after a quarter
            // second of media, and loading pauses once 5 s is buffered ahead.
            val loadControl = DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                            1000,
                            5000,
                            250,
                            1000
                    ) // Sabit buffer süresi
                    .build()
            return ExoPlayer.Builder(context, renderersFactory)
                    .setMediaSourceFactory(mediaSourceFactory)
                    .setTrackSelector(trackSelector)
                    .setUseLazyPreparation(false)
                    .setLoadControl(loadControl)
                    .build()
        }

        /**
         * All HTTP loads go through the shared OkHttp client with the app's user agent. Each
         * factory gets its own RetryPolicy instance.
         */
        fun createDataSourceFactory(context: Context): MediaSource.Factory {
            return DefaultMediaSourceFactory(context)
                    .setDataSourceFactory(
                            OkHttpDataSource.Factory(getHttpClient())
                                    .setUserAgent(Util.getUserAgent(context, "com.teldadex"))
                    )
                    .setLoadErrorHandlingPolicy(RetryPolicy())
        }
    }

    /**
     * Releases the player before telling the listener why playback stopped.
     */
    private fun stopWithMirrorWarning() {
        stop()
        listener?.showMirroringWarning(
            playerView.context.getString(R.string.message_disable_multiple_screen_mirroring)
        )
    }

    /**
     * isSuspended true pauses but keeps the player, saving index, position and intent. false
     * pauses, hides the surface and releases the player with all saved state zeroed. Example:
     * suspending at 42000 ms on item 0 stores 0 and 42000. Analytics is marked inactive in both
     * cases.
     */
    private fun switchPlayback(isSuspended: Boolean) {
        if (trackingEnabled) {
            analyticsRepository.setPlaybackActive(false)
        }

        suspended = isSuspended
        playbackPosition = if (isSuspended) player?.currentPosition ?: 0 else 0
        mediaItemIndex = if (isSuspended) player?.currentMediaItemIndex ?: 0 else 0
        playWhenReady = if (isSuspended) player?.playWhenReady ?: false else false
        // The player is paused before any release, so a suspended player stays alive but silent.
        player?.playWhenReady = false
        if (!isSuspended) {
            playerView.videoSurfaceView?.isVisible = false
            player?.release()
            player = null
        }
    }

    /**
     * When an external display is attached, the player is stopped and left null. playUrl then sees
     * null and returns early.
     */
    private fun preparePlayer(url: String, restorePosition: Boolean) {
        val context = playerView.context
        if (DisplayStatusMonitor.hasExternalDisplay(context)) {
            stopWithMirrorWarning()
            player = null
            return
        }

        val urlChanged = mediaUrl != url
        if (urlChanged) {
            mediaUrl = url
        }
        // The old player is paused, stopped, detached from this listener and released before its
        // replacement is built. Because of this, only one player is ever attached to the view.
        if (player == null || urlChanged) {
            player?.playWhenReady = false
            player?.stop()
            player?.removeListener(this)
            player?.release()
            player = buildPlayer(playerView.context).also {
                it.addListener(this)
                playerView.player = it
            }
            playerView.controllerShowTimeoutMs = 3000
            // Quality caps are set only on a newly built player. A reused player keeps whatever
            // caps it already has.
            applyVideoQuality(VideoQuality.HIGH)
        }
        player?.playWhenReady = playWhenReady

        // The resumed path seeks to the saved index and position, then sets the source with
        // resetPosition false so that seek holds. An ended player, or restorePosition false,
        // restarts from 0,0.
        if (restorePosition && player?.playbackState != Player.STATE_ENDED) {
            player?.apply {
                seekTo(mediaItemIndex, playbackPosition)
                setMediaSource(buildMediaSource(context, url), false)
            }
        } else {
            player?.apply {
                seekTo(0, 0)
                setMediaSource(buildMediaSource(context, url), true)
            }
        }
        player?.prepare()
        if (trackingEnabled) {
            // Reports active when the play intent is true, before any buffering has happened.
            analyticsRepository.setPlaybackActive(playWhenReady)
        }
    }

    /**
     * Starts from the player's current parameters, with min and max size both cleared. Example:
     * MEDIUM caps tracks at 1280x720 and 2.5 Mbps. MAX uses the screen's pixel size and sets no
     * bitrate, so the previous bitrate cap carries over. Nothing changes when player is null, but
     * the logs still run.
     */
    private fun applyVideoQuality(quality: VideoQuality) {
        Timber.d("quality:" + quality.name + ", player:" + player)
        player?.also { exoPlayer ->
            val trackSelectorParams = exoPlayer.trackSelectionParameters
                    .buildUpon()
                    .clearVideoSizeConstraints()

            Timber.d(
                    "Before player video size maxVideoWidth:${exoPlayer.trackSelectionParameters.maxVideoWidth}"
            )
            Timber.d(
                    "Before player video size minVideoWidth:${exoPlayer.trackSelectionParameters.minVideoWidth}"
            )
            Timber.d(
                    "Before player video size maxVideoHeight:${exoPlayer.trackSelectionParameters.maxVideoHeight}"
            )
            Timber.d(
                    "Before player video size minVideoHeight:${exoPlayer.trackSelectionParameters.minVideoHeight}"
            )
            when (quality) {
                VideoQuality.LOW -> {
                    trackSelectorParams.setMaxVideoSize(
                            LOW_MAX_VIDEO_WIDTH,
                            LOW_MAX_VIDEO_HEIGHT
                    )
                            .setMaxVideoBitrate(LOW_MAX_VIDEO_RATE)
                }
                VideoQuality.MEDIUM -> {
                    trackSelectorParams.setMaxVideoSize(
                            MEDIUM_MAX_VIDEO_WIDTH,
                            MEDIUM_MAX_VIDEO_HEIGHT
                    )
                            .setMaxVideoBitrate(MEDIUM_MAX_VIDEO_RATE)
                }
                VideoQuality.HIGH -> {
                    trackSelectorParams.setMaxVideoSize(HIGH_MAX_VIDEO_WIDTH, HIGH_MAX_VIDEO_HEIGHT)
                            .setMaxVideoBitrate(HIGH_MAX_VIDEO_RATE)
                }
                VideoQuality.MAX ->
                        playerView.resources
                                .displayMetrics
                                .also {
                                    trackSelectorParams.setMaxVideoSize(
                                            it.widthPixels,
                                            it.heightPixels
                                    )
                                }
                VideoQuality.UNLIMITED -> {
                    // Removes the bitrate cap; the size caps are already cleared.
                    trackSelectorParams.setMaxVideoBitrate(Int.MAX_VALUE)
                }
            }
            exoPlayer.trackSelectionParameters = trackSelectorParams.build()
        }
        Timber.d(
                "After player video size maxVideoWidth:${player?.trackSelectionParameters?.maxVideoWidth}"
        )
        Timber.d(
                "After player video size minVideoWidth:${player?.trackSelectionParameters?.minVideoWidth}"
        )
        Timber.d(
                "After player video size maxVideoHeight:${player?.trackSelectionParameters?.maxVideoHeight}"
        )
        Timber.d(
                "After player video size minVideoHeight:${player?.trackSelectionParameters?.minVideoHeight}"
        )
    }

    /**
     * Removing before adding keeps this controller registered only once, even though preparePlayer
     * may already have added it.
     */
    private fun registerListeners() {
        player?.also {
            it.removeListener(this)
            it.addListener(this)
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        if (mediaItem != null) {
            val uriString = mediaItem.localConfiguration?.uri?.toString()
            Timber.d("Yeni videoya geçildi URL: $uriString")
        }
        // The baseUri is logged only when the current manifest is HLS.
        val manifest = player?.currentManifest
        if (manifest is HlsManifest) {
            Timber.d("mediaPlaylist.baseUri :${manifest.mediaPlaylist.baseUri}")
        }
    }

    fun stop() {
        switchPlayback(false)
    }

    fun getMediaUrl() = mediaUrl

    /**
     * Suspended playback, or playback stopped by stop, counts as not active, so playUrl may
     * restart it.
     */
    fun isActivelyPlaying() = !suspended && playWhenReady

    /**
     * Every error is reported through trackErrorInteraction first. Falling behind a live window
     * jumps back to the default live position and re-prepares without showing anything. The listed
     * decoder, parsing and network codes show a message that includes the numeric code, and all
     * other codes show a generic unavailable message. Both of these error branches hide the
     * controller and the loading indicator.
     */
    override fun onPlayerError(error: PlaybackException) {
        val context = playerView.context
        context.trackErrorInteraction(
                enableLogging,
                error.errorCode,
                error.errorCodeName
        )

        when (error.errorCode) {
            PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
                player?.seekToDefaultPosition()
                player?.prepare()
            }
            PlaybackException.ERROR_CODE_DECODER_INIT_FAILED,
            PlaybackException.ERROR_CODE_DECODING_FAILED,
            PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED,
            PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED,
            PlaybackException.ERROR_CODE_IO_UNSPECIFIED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> {
                playerView.useController = false
                listener?.showError(
                        playerView.context.getString(
                            R.string.player_error_with_code,
                            error.errorCode
                        )
                )
                listener?.setVideoLoadingVisibility(false)
            }
            else -> {
                playerView.useController = false
                listener?.showError(
                        playerView.context.getString(R.string.broadcast_unavailable)
                )
                listener?.setVideoLoadingVisibility(false)
            }
        }
    }

    /**
     * Each Legacy/Modern pair splits at API 23 (M), so exactly one member of a pair acts on a
     * given device. resumePlayback calls switchPlayback(true), which pauses and saves the
     * position.
     */
    fun resumeLegacy() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            resumePlayback()
        }
    }

    fun replayLegacy() {
        // Replays only while the intent is still true. After stop the intent is false, so this
        // does nothing.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && playWhenReady) {
            playUrl(mediaUrl)
        }
    }

    fun replayModern() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (playWhenReady) {
                playUrl(mediaUrl)
            }
        }
    }

    fun resumeModern() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            resumePlayback()
        }
    }

    /**
     * playbackState is null when no player exists. Analytics counts playback as active only when
     * it is not suspended, the intent is true and nothing is loading.
     */
    override fun onIsLoadingChanged(isLoading: Boolean) {
        val isPlaying = !suspended && playWhenReady && !isLoading
        listener?.setVideoLoadingVisibility(isLoading, player?.playbackState)
        if (trackingEnabled) {
            analyticsRepository.setPlaybackActive(isPlaying)
        }
    }

    fun stopLegacy() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            stop()
        }
    }

    fun replayOrStart() {
        // && binds tighter than ||, so with no player this starts playback on any API level. With
        // a player, it starts playback only on API 23 or lower when the intent is true.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && playWhenReady || player == null) {
            playUrl(mediaUrl)
        }
    }

    fun stopModern() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            stop()
        }
    }

    fun resumePlayback() {
        switchPlayback(true)
    }

    fun playUrl(url: String?, restorePosition: Boolean = false) {
        // An empty or null URL is ignored, and so is the URL already playing actively. A suspended
        // player, or a different URL, goes through.
        if (!TextUtils.isEmpty(url) && (!isActivelyPlaying() || mediaUrl != url)) {
            // An empty message clears any error shown earlier.
            listener?.showError("")
            playerView.videoSurfaceView?.isVisible = true
            // The intent is set before preparePlayer because preparePlayer copies playWhenReady
            // onto the player.
            playWhenReady = true
            suspended = false
            preparePlayer(url!!, restorePosition)
            if (player == null) {
                return
            }
            registerListeners()
            listener?.setVideoLoadingVisibility(true)
        }
    }

    /**
     * Changes only the flag and leaves the player untouched. The flag affects isActivelyPlaying
     * and the analytics state in onIsLoadingChanged.
     */
    fun setSuspended(isSuspended: Boolean) {
        suspended = isSuspended
    }

    /**
     * Only HIGH is applied within this class, each time a player is built.
     */
    enum class VideoQuality {
        LOW,
        MEDIUM,
        HIGH,
        MAX,
        UNLIMITED
    }
}
