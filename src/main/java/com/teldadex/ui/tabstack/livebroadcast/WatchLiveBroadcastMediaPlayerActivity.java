/*
 * Plays a live broadcast and its highlight clips in a Media3 ExoPlayer, and drives an overlay of a
 * highlight icon, a highlight list and a timeline on top of it. onCreate reads the broadcast id
 * and an optional highlight from the intent and binds view-model observers. Perform results go to
 * playHighlight, highlight lists go to onBroadcastsLoaded, and live URLs arrive in
 * onStreamUrlReady. The player is built in initPlayer (onStart above API 23, onResume otherwise)
 * and released in releasePlayer, which saves the position that initPlayer restores. Two pieces of
 * shared state steer the overlay: the icon's tag holds the current HighlightIconState name, and
 * the view model's loading subject gates whether any overlay is shown. The visibility of the
 * return-match button marks replay mode, as opposed to live mode.
 */
package com.teldadex.ui.tabstack.livebroadcast;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.teldadex.R;
import com.teldadex.api.core.RequestError;
import com.teldadex.api.features.videohighlights.model.HighlightModel;
import com.teldadex.api.features.videohighlights.model.PerformHighlightModel;
import com.teldadex.common.util.DisplayStatusMonitor;
import com.teldadex.bridator.dialog.tutorial.HighlightTutorialDialog;
import com.newrelic.agent.android.NewRelic;

import app.analytics.AnalyticsUtil;
import app.analytics.NetworkLogRepository;
import app.base.viewmodel.LoadingState;
import app.helpers.ContextExtensionsKt;
import app.ui.helper.Instrumentation;
import app.video.VideoPlayerController;
import resources.DrawableLoader;
import preferences.PreferencesHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class WatchLiveBroadcastMediaPlayerActivity extends WatchLiveBroadcastMediaPlayerActivityBase implements HighlightAdapter.HighlightListener, HighlightTutorialDialog.DismissListener {

    /**
     * Passed to New Relic as the interaction name.
     */
    private static final String CLASS_NAME = WatchLiveBroadcastMediaPlayerActivity.class.getName();
    private PlayerView playerView;
    private LottieAnimationView loadingView;
    private ImageView highlightIcon;
    private RecyclerView broadcastRecycler;
    private Button returnMatchButton;
    private TextView replayText;
    private View timeLine;
    private LinearLayout noEventLayout;
    private DisplayStatusMonitor mirroringMonitor;
    private ExoPlayer player;
    private MediaSource mediaSource;
    /**
     * Kept apart from mediaSource; initPlayer only ever reinstalls mediaSource, so a clip is not
     * restored after the player is rebuilt.
     */
    private MediaSource highlightMediaSource;
    /**
     * playWhenReady, windowIndex and playbackPosition are saved by releasePlayer and reapplied by
     * initPlayer.
     */
    private boolean playWhenReady = true;
    private int windowIndex;
    private long playbackPosition;
    /**
     * Becomes true on the first highlight list; after that, showing the controller with an empty
     * list no longer switches to the yellow state.
     */
    private Boolean broadcastsLoaded = false;
    // set once the player error listener has been attached
    private Boolean tutorialShown = false;
    /**
     * The URL last handed to the player, reported again when a playback error occurs.
     */
    private String currentUrl = "";
    private Timer tutorialTimer;
    public SharedPreferences preferences;
    private WatchLiveBroadcastMediaPlayerViewModel viewModel;
    private HighlightAdapter broadcastAdapter;
    DefaultTimeBar timeBar;
    /**
     * The highlight last requested, used to reload it for a replay and returned by onBackPressed.
     */
    private HighlightModel highlightModel;
    /**
     * The highlight passed in the intent. While it is non-null, onStreamUrlReady ignores live URLs
     * and initPlayer leaves the overlay alone.
     */
    private HighlightModel pendingHighlight;
    /**
     * Both subscriptions are disposed in onPause and recreated from onResume.
     */
    private Disposable broadcastSubscription;
    private Disposable minuteSubscription;
    AnalyticsUtil analyticsUtil;
    NetworkLogRepository networkLogRepository;

    /**
     * White: controller hidden, with the list and timeline passed GONE.
     */
    private void showWhiteState() {
        playerView.hideController();
        updateHighlightIcon(HighlightIconState.WHITE, DrawableLoader.load(this, R.drawable.ic_hl_veriyok), View.GONE);
    }

    private void showYellowState() {
        playerView.showController();
        updateHighlightIcon(HighlightIconState.YELLOW, DrawableLoader.load(this, R.drawable.ic_highlights_veriyok), View.GONE);
    }

    /**
     * Swaps the player to a highlight clip and switches the overlay to replay mode. Only the first
     * stream launcher is used, so at least one is expected. It does nothing when there is no
     * player.
     */
    private void playHighlight(PerformHighlightModel model) {
        if (player == null) return;
        player.stop();
        loadingView.setVisibility(View.GONE);
        String playUrl = model.getLaunchInfo().getStreamLauncher().get(0).getLauncherURL();
        highlightMediaSource = VideoPlayerController.buildMediaSource(this, playUrl);
        // Passing true resets the position, so nothing from the live stream carries over.
        player.setMediaSource(highlightMediaSource, true);
        showPlayerControls();
        currentUrl = playUrl;
        reportPlaybackEvent(playUrl, "");
        player.prepare();
        player.setPlayWhenReady(playWhenReady);
        // The clip starts from its beginning, whatever window and position releasePlayer saved.
        player.seekTo(0, 0);

    }

    /**
     * Dismisses the loading animation and any of the two dialogs that are showing, before the
     * player is released.
     */
    private void hideDialogs() {
        if (loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    /**
     * Builds a player only when none exists, reinstalling the saved live source and position. The
     * overlay reset and the playback report run on every call.
     */
    private void initPlayer() {
        if (player == null) {
            player = VideoPlayerController.buildPlayer(this);
            // mediaSource stays null until the first live URL arrives, so the first build prepares
            // nothing and onStreamUrlReady does it later.
            if (mediaSource != null) {
                player.setMediaSource(mediaSource, true);
                player.prepare();
            }
            playerView.setPlayer(player);
            player.setPlayWhenReady(playWhenReady);
            player.seekTo(windowIndex, playbackPosition);
            playerView.setKeepScreenOn(true);
        }
        if (pendingHighlight == null) {
            showEventState();
        }
        networkLogRepository.setPlaybackActive(playWhenReady);
    }

    /**
     * Clearing the pending highlight lets onStreamUrlReady accept the live URL again.
     */
    private void onHighlightCloseClick(View v) {
        pendingHighlight = null;
        loadBroadcast(broadcastId);
    }

    /**
     * Maps controller visibility to an icon state. Shown with highlights gives
     * EVENT_YELLOW_CLICKED; hidden with an empty list gives WHITE. Shown with an empty list after
     * a load leaves the state unchanged.
     */
    private void onControllerVisibilityChanged(int visibility) {
        if (visibility == View.VISIBLE) {
            if (broadcastAdapter.isEmpty()) {
                if (!broadcastsLoaded)
                    showYellowState();
            } else {
                showEventYellowClickedState();
            }
        } else {
            if (broadcastAdapter.isEmpty()) {
                showWhiteState();
            } else {
                showEventYellowState();
            }
        }
    }

    /**
     * Cycles on the tag written by updateHighlightIcon: YELLOW goes to WHITE, WHITE goes to YELLOW
     * or EVENT_YELLOW_CLICKED depending on the list, and the two EVENT states toggle between each
     * other.
     */
    private void onHighlightIconClick(View v) {
        if (highlightIcon.getTag().equals(HighlightIconState.YELLOW.name().toUpperCase())) {
            showWhiteState();
        } else if (highlightIcon.getTag().equals(HighlightIconState.WHITE.name().toUpperCase())) {
            if (broadcastAdapter.isEmpty()) {
                showYellowState();
            } else {
                showEventYellowClickedState();
            }

        } else if (highlightIcon.getTag().equals(HighlightIconState.EVENT_YELLOW.name().toUpperCase())) {
            showEventYellowClickedState();
        } else if (highlightIcon.getTag().equals(HighlightIconState.EVENT_YELLOW_CLICKED.name().toUpperCase())) {
            playerView.hideController();
            showEventYellowState();
        }
    }

    private void onFullscreenClick(View v) {
        onBackPressed();
    }

    /**
     * A visible return button means a clip is loaded. An ended clip is refetched through its uuid
     * so it replays; a paused one just resumes. In live mode the player is re-prepared from
     * position 0.
     */
    private void onPlayPauseClick(View v) {
        // With no player, as after a fatal playback error, the player is rebuilt and the broadcast
        // reloaded.
        if (player == null) {
            stopAndExit();
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            if (returnMatchButton.getVisibility() == View.VISIBLE) {
                if (player.getPlaybackState() == Player.STATE_ENDED) {
                    viewModel.loadStreamUrl(highlightModel.getUuid(), broadcastId, session.getToken());
                } else {
                    player.play();
                }
            } else {
                player.seekTo(0);
                player.prepare();
                player.play();
            }
        }
    }

    /**
     * The list is copied into the adapter. When the loading subject is false, the else branch
     * runs, but updateHighlightIcon then hides the whole overlay.
     */
    private void onBroadcastsLoaded(List<HighlightModel> models) {
        broadcastsLoaded = true;
        broadcastAdapter.setItems(new ArrayList<>(models));
        if (broadcastAdapter.isEmpty() && viewModel.getLoadingSubject().getValue()) {
            showWhiteState();
        } else {
            noEventLayout.setVisibility(View.GONE);
            showEventYellowState();
        }
    }

    private void showError(RequestError error) {
        if (error.getCode() == 998) {
            showErrorMessage(getString(R.string.no_internet));
        } else {
            showErrorMessage(getString(R.string.general_error_message_process_failed));
        }
    }

    /**
     * Acts only when the overlay becomes visible and no highlight came from the intent. Publishing
     * true on the loading subject starts the one-minute poll through observeViewModel. A timeout
     * of 0 stops the controller from hiding by itself.
     */
    private void handleHighlightVisibility(boolean isVisible) {
        if (isVisible && pendingHighlight == null) {
            if (!PreferencesHelper.getBoolean(preferences, "highlight_tutorial_shown", false)) {
                // Portrait is held while the tutorial is up; onDismissed switches back to
                // landscape.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                showTutorial();
            }
            viewModel.getLoadingSubject().onNext(isVisible);
            playerView.setControllerShowTimeoutMs(0);
            highlightIcon.setVisibility(View.VISIBLE);
            viewModel.loadHighlights(broadcastId, session.getToken());
        }
    }

    /**
     * LOADING shows the animation, any other state hides it, and null is ignored.
     */
    private void handleLoadingState(LoadingState state) {
        if (state == null) return;
        switch (state) {
            case LOADING:
                loadingView.setVisibility(View.VISIBLE);
                break;
            default:
                loadingView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The player is released before the dialog appears, so playback stops during the warning;
     * confirming closes the screen through stopPlayback.
     */
    private void showMirroringWarning() {
        hideDialogs();
        releasePlayer();
        showConfirmDialog(-1, getString(R.string.message_disable_multiple_screen_mirroring), this::onMirroringDialogConfirm, false);
    }

    private void onMirroringDialogConfirm(DialogInterface dialog, int which) {
        stopPlayback();
    }

    private void onMinuteTick(Long tick) {
        viewModel.loadHighlights(broadcastId, session.getToken());
    }

    /**
     * Only a true value acts. Any earlier interval is disposed first, so a single poll runs. Its
     * first tick comes one minute after subscribing, and errors are only logged.
     */
    private void startMinuteTimer(Boolean isVisible) {
        if (isVisible) {
            if (minuteSubscription != null) {
                minuteSubscription.dispose();
            }
            minuteSubscription = Observable.interval(1, TimeUnit.MINUTES)
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onMinuteTick, Timber::d);
        }
    }

    /**
     * Shows the tutorial after 700 ms. onPause cancels the timer, and the isDestroyed check skips
     * a screen that is already gone.
     */
    private void showTutorial() {
        tutorialTimer = new Timer();
        tutorialTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (isDestroyed()) {
                    return;
                }
                HighlightTutorialDialog.newInstance(WatchLiveBroadcastMediaPlayerActivity.this).show(getSupportFragmentManager(), HighlightTutorialDialog.Companion.getCLASS_NAME());
            }
        }, 700);
    }

    /**
     * initPlayer runs first so that player is non-null before stop is called.
     */
    private void stopAndExit() {
        initPlayer();
        player.stop();
        loadBroadcast(broadcastId);
    }

    /**
     * The flag is reset because the next player instance starts with no error listener.
     */
    private void releasePlayer() {
        if (player != null) {
            playbackPosition = player.getCurrentPosition();
            windowIndex = player.getCurrentMediaItemIndex();
            playWhenReady = player.getPlayWhenReady();
            player.release();
            player = null;
            tutorialShown = false;
        }
    }

    /**
     * EVENT_YELLOW: highlights exist, controller hidden, list and timeline GONE.
     */
    private void showEventYellowState() {
        playerView.hideController();
        updateHighlightIcon(HighlightIconState.EVENT_YELLOW, DrawableLoader.load(this, R.drawable.ic_hl_verivar), View.GONE);
    }

    /**
     * EVENT_YELLOW_CLICKED: controller shown, with the list and timeline passed VISIBLE.
     */
    private void showEventYellowClickedState() {
        playerView.showController();
        updateHighlightIcon(HighlightIconState.EVENT_YELLOW_CLICKED, DrawableLoader.load(this, R.drawable.ic_hl_aktif), View.VISIBLE);
    }

    /**
     * Called once per player instance from onStreamUrlReady.
     */
    private void addPlayerListener() {
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                reportPlaybackEvent(currentUrl, error.getMessage());
                ContextExtensionsKt.trackErrorInteraction(
                        WatchLiveBroadcastMediaPlayerActivity.this,
                        appSpecRepository.getAppSpecResponse().isEnableLiveBroadCastLogging(), error.errorCode, error.getErrorCodeName()
                );
                Timber.d(error);
                // Falling behind the live window is recovered in place by re-preparing the same
                // player.
                if (error.getCause() instanceof androidx.media3.exoplayer.source.BehindLiveWindowException) {
                    player.seekTo(0);
                    player.prepare();
                    player.setPlayWhenReady(playWhenReady);
                } else if (
                        error.getCause() instanceof androidx.media3.exoplayer.ExoTimeoutException
                ) {
                    // A timeout refetches the live URL and keeps the current player.
                    loadBroadcast(broadcastId);
                } else {
                    // For any other error the player is released and dropped. The flag is reset so
                    // that a later stream attaches a listener again.
                    player.release();
                    player = null;
                    tutorialShown = false;
                    showErrorMessage(getString(R.string.video_oynatilamiyor));
                }
            }

            @Override
            public void onIsPlayingChanged(boolean showBuffering) {
                // Forwards the playing flag to the network log repository.
                networkLogRepository.setPlaybackActive(showBuffering);
            }
        });
    }

    /**
     * Returns early, hiding the whole overlay, when the loading subject is false. The list,
     * timeline and no-event text are touched only in live mode. For example, EVENT_YELLOW_CLICKED
     * with three highlights in live mode hides no_event and shows the list and timeline.
     */
    private void updateHighlightIcon(HighlightIconState state, Drawable icon, Integer tutorialVisibility) {
        if (!viewModel.getLoadingSubject().getValue()) {
            hideAllControls();
            return;
        }
        // Only WHITE brings back an icon that was hidden.
        if (state == HighlightIconState.WHITE && highlightIcon.getVisibility() == View.GONE) {
            highlightIcon.setVisibility(View.VISIBLE);
        }
        highlightIcon.setTag(state.toString().toUpperCase());
        highlightIcon.setImageDrawable(icon);
        if (returnMatchButton.getVisibility() == View.GONE) {
            if (broadcastAdapter.isEmpty()) {
                noEventLayout.setVisibility(View.VISIBLE);
            } else {
                noEventLayout.setVisibility(View.GONE);
            }
            broadcastRecycler.setVisibility(tutorialVisibility);
            timeLine.setVisibility(tutorialVisibility);
        }
    }

    private void observeViewModel() {
        // Re-subscribed on every resume because onPause disposes the subscription.
        broadcastSubscription = viewModel.getLoadingSubject().subscribe(this::startMinuteTimer);
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Replay mode. The return button's visibility is what onPlayPauseClick, updateHighlightIcon
     * and onStreamUrlReady read to tell a clip from live.
     */
    private void showPlayerControls() {
        returnMatchButton.setVisibility(View.VISIBLE);
        replayText.setVisibility(View.VISIBLE);
        highlightIcon.setVisibility(View.GONE);
        timeBar.setVisibility(View.VISIBLE);
        broadcastRecycler.setVisibility(View.GONE);
        timeLine.setVisibility(View.GONE);
    }

    private void hideAllControls() {
        highlightIcon.setVisibility(View.GONE);
        noEventLayout.setVisibility(View.GONE);
        broadcastRecycler.setVisibility(View.GONE);
        timeLine.setVisibility(View.GONE);
    }

    /**
     * Live mode; the icon is shown only when the loading subject is true.
     */
    private void showEventState() {
        returnMatchButton.setVisibility(View.GONE);
        replayText.setVisibility(View.GONE);
        timeBar.setVisibility(View.GONE);
        if (viewModel.getLoadingSubject().getValue()) {
            highlightIcon.setVisibility(View.VISIBLE);
        }
        if (broadcastAdapter.isEmpty()) {
            showWhiteState();
        } else {
            showEventYellowState();
        }
    }

    /**
     * Used when a live URL arrives in replay mode with highlights, leaving the icon visible and
     * the list open.
     */
    private void showTimeBarState() {
        returnMatchButton.setVisibility(View.GONE);
        replayText.setVisibility(View.GONE);
        highlightIcon.setVisibility(View.VISIBLE);
        timeBar.setVisibility(View.GONE);
        if (broadcastAdapter.isEmpty()) {
            showYellowState();
        } else {
            showEventYellowClickedState();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_broadcast;
    }

    /**
     * The result carries playWhenReady and, only in replay mode, the highlight. Above API 23
     * playback stops here; otherwise it stops in onPause.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("playWhenReady", playerView.getPlayer() != null && playerView.getPlayer().getPlayWhenReady());
        if (replayText.getVisibility() == View.VISIBLE) {
            intent.putExtra("highlightModel", highlightModel);
        }
        pendingHighlight = null;
        setResult(RESULT_OK, intent);
        if (Util.SDK_INT > 23) {
            stopPlayback();
        }
        super.onBackPressed();
    }

    /**
     * Stores the model for replays and for the back result before requesting its stream.
     */
    @Override
    public void onHighlightClick(HighlightModel model) {
        highlightModel = model;
        analyticsUtil.trackHighlightClick(model.getEventType().getEventID(), broadcastId);
        viewModel.loadStreamUrl(model.getUuid(), broadcastId, session.getToken());
    }

    /**
     * Finishes unless exitHandled is set, in which case the flag is consumed so that the next call
     * finishes.
     */
    @Override
    protected void stopPlayback() {
        networkLogRepository.setPlaybackActive(false);
        hideDialogs();
        releasePlayer();
        if (!exitHandled) {
            finish();
        } else {
            exitHandled = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this)
                .get(WatchLiveBroadcastMediaPlayerViewModel.class);
        NewRelic.setInteractionName(CLASS_NAME);
        Intent data = getIntent();
        // An intent highlight is requested at once, and its controls are kept from hiding on their
        // own.
        if (data != null && data.getExtras() != null) {
            broadcastId = data.getExtras().getInt("broadcastId");
            pendingHighlight = data.getExtras().getParcelable("highlightModel");
            highlightModel = pendingHighlight;

            if (pendingHighlight != null) {
                playerView.setControllerShowTimeoutMs(0);
                onHighlightClick(highlightModel);
            }
        }
        mirroringMonitor = new DisplayStatusMonitor();
        // Observers are bound to this activity's lifecycle.
        viewModel.getPerformResult().observe(this, this::playHighlight);
        viewModel.getHighlights().observe(this, this::onBroadcastsLoaded);
        viewModel.getError().observe(this, this::showError);
        visibilityListener = this::handleHighlightVisibility;
        viewModel.getLoadState().observe(this, this::handleLoadingState);
        broadcastAdapter = new HighlightAdapter(new ArrayList<>(), this);
        // The highlight list lives inside the player view's layout.
        RecyclerView recyclerView = findViewById(R.id.playerView).findViewById(R.id.broadcast_rec);
        recyclerView.setAdapter(broadcastAdapter);
    }

    @Override
    public void onDestroy() {
        if (Util.SDK_INT > 23) {
            stopPlayback();
        }
        tutorialShown = false;
        super.onDestroy();
        // On tablets the orientation goes back to portrait after the screen is torn down.
        if (getResources().getBoolean(R.bool.isTablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The tutorial timer and both subscriptions are dropped on every pause. Player shutdown
        // happens here only when finishing on API 23 or lower.
        if (tutorialTimer != null) {
            tutorialTimer.cancel();
            tutorialTimer = null;
        }
        if (minuteSubscription != null) {
            minuteSubscription.dispose();
        }
        if (broadcastSubscription != null) {
            broadcastSubscription.dispose();
        }
        if (isFinishing()) {
            mirroringMonitor.stopMonitoring();
            if (Util.SDK_INT <= 23) {
                stopPlayback();
            }
        }
    }

    /**
     * Clears stale highlights, re-subscribes, starts mirroring detection and reloads the broadcast
     * on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        broadcastAdapter.clearData();
        observeViewModel();
        mirroringMonitor.startMonitoring(this, this::showMirroringWarning);
        // Above API 23, onStart has already built the player, so only a player released by an
        // error or mirroring is rebuilt here.
        if ((Util.SDK_INT <= 23 || player == null)) {
            initPlayer();
        }
        loadBroadcast(broadcastId);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            initPlayer();
        }
    }

    /**
     * Most views are looked up inside the player view. Clicks are wired through Instrumentation
     * with fixed string identifiers.
     */
    @Override
    protected void findViews() {
        loadingView = findViewById(R.id.loadingView);
        loadingView.setVisibility(View.VISIBLE);
        playerView = findViewById(R.id.playerView);
        noEventLayout = playerView.findViewById(R.id.no_event);
        highlightIcon = findViewById(R.id.icon_highlight);
        broadcastRecycler = playerView.findViewById(R.id.broadcast_rec);
        timeLine = playerView.findViewById(R.id.timeLine);
        ImageView fullscreenToggle = playerView.findViewById(R.id.exo_fullscreen_icon);
        returnMatchButton = playerView.findViewById(R.id.return_match_button);
        replayText = playerView.findViewById(R.id.tv_replay);
        timeBar = playerView.findViewById(R.id.exo_progress);
        fullscreenToggle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_exit_white_36dp));
        Instrumentation.trackViewClick(playerView.findViewById(R.id.exo_fullscreen_button), this::onFullscreenClick,
                "com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastMediaPlayerActivity:310", null);
        Instrumentation.trackViewClick(playerView.findViewById(R.id.exo_play_pause), this::onPlayPauseClick,
                "com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastMediaPlayerActivity:312", null);
        Instrumentation.trackViewClick(returnMatchButton, this::onHighlightCloseClick,
                "com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastMediaPlayerActivity:333", null);
        playerView.setControllerVisibilityListener((PlayerView.ControllerVisibilityListener) this::onControllerVisibilityChanged);
        Instrumentation.trackViewClick(highlightIcon, this::onHighlightIconClick,
                "com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastMediaPlayerActivity:351", null);
    }

    @Override
    protected void onStreamUrlReady(String url) {
        // Without a player, only the loading animation is cleared.
        if (player == null) {
            loadingView.setVisibility(View.GONE);
            return;
        }
        // A pending intent highlight takes priority over the live stream.
        if (pendingHighlight != null) return;
        mediaSource = VideoPlayerController.buildMediaSource(this, url);
        player.setMediaSource(mediaSource, true);
        player.prepare();
        // Attaches the error listener only once per player.
        if (!tutorialShown) {
            addPlayerListener();
            tutorialShown = true;
        }
        player.setPlayWhenReady(playWhenReady);
        currentUrl = url;

        if (returnMatchButton.getVisibility() == View.VISIBLE && !broadcastAdapter.isEmpty()) {
            showTimeBarState();
        } else {
            showEventState();
        }
        // The loading animation is hidden three seconds later, whatever the player state.
        new Handler().postDelayed(this::hideLoading, 3000);
    }

    @Override
    public void onDismissed() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
