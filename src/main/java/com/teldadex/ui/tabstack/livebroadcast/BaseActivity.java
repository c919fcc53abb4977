package com.teldadex.ui.tabstack.livebroadcast;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.core.util.Consumer;

import com.teldadex.api.basemodel.BaseModel;
import com.teldadex.api.basemodel.TeldadexApiError;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.api.features.broadcast.model.StreamAccessResponse;
import com.teldadex.api.features.broadcast.model.StreamLog;
import com.teldadex.api.features.member.model.MemberModel;
import com.teldadex.base.TeldadexApplication;
import com.teldadex.common.observer.lifecycle.AppLifecycleListener;

import java.util.List;

import app.auth.biometric.MemberSession;
import app.config.AppConfig;
import app.ext.ActivityExtensionsKt;
import app.network.ApiCallback;
import app.res.ids.StringResources;

import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Base of the live broadcast player screens. It fetches the broadcast's stream address
 * (BroadcastService.getStreamAccess) and hands it to the subclass, tells the subclass whether the
 * broadcast has highlights, posts playback logs (BroadcastService.postStreamLog) while the app spec
 * enables them, and stops playback, without leaving the screen, when the app goes to the background.
 */
public abstract class BaseActivity extends WatchLiveBroadcastComponentBase implements AppLifecycleListener.AppStateListener {

    AppLifecycleListener lifecycleListener;
    AppSpecRepository appSpecRepository;
    MemberSession session;

    protected int broadcastId;
    /** Set when the next stopPlayback must keep the screen open; the subclass consumes it. */
    protected boolean exitHandled;
    /** The browser screen's name for exitHandled; onExitRequested consumes it. */
    protected boolean tcField;
    protected Dialog dialog;
    protected Dialog messageDialog;
    protected Dialog confirmDialog;
    /** Told, on each stream address, whether the broadcast has highlights. */
    protected Consumer<Boolean> visibilityListener;

    private Call streamCall;

    protected abstract int getLayoutId();

    /** The media player looks up its views here; the browser screen its WebView, in initWebView. */
    protected void findViews() {
        initWebView();
    }

    protected void initWebView() {
    }

    /** Shows the loading dialog until the broadcast's page is up (the browser screen dismisses it). */
    protected void initBaseViews() {
        showLoading();
    }

    /** The media player plays the address here; the browser screen loads it in its page, in loadVideoUrl. */
    protected void onStreamUrlReady(String url) {
        loadVideoUrl(url);
    }

    protected void loadVideoUrl(String videoUrl) {
    }

    /** The media player stops here; the browser screen in onExitRequested. */
    protected void stopPlayback() {
        onExitRequested();
    }

    protected void onExitRequested() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        findViews();
        lifecycleListener.addAppStateListener(this);
    }

    @Override
    public void onDestroy() {
        if (streamCall != null) {
            streamCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onForeground() {
        // onStart/onResume of the subclass rebuild the player and load the stream again.
    }

    @Override
    public void onBackground() {
        exitHandled = true;
        tcField = true;
        stopPlayback();
    }

    protected void fetchBroadcast(int broadcastId) {
        loadBroadcast(broadcastId);
    }

    protected void loadBroadcast(int broadcastId) {
        if (streamCall != null) {
            streamCall.cancel();
        }
        streamCall = TeldadexApplication.getInstance().getAppConfig().getCouponByDate(broadcastId, AppConfig.getBaseUrl(), session.getToken());
        streamCall.enqueue(new ApiCallback<StreamAccessResponse>() {
            @Override
            public void onSuccess(Call<BaseModel<StreamAccessResponse>> call, Response<BaseModel<StreamAccessResponse>> response) {
                StreamAccessResponse access = response.body().getData();
                if (ActivityExtensionsKt.isActivityGone(BaseActivity.this) || access == null) {
                    return;
                }
                if (visibilityListener != null) {
                    visibilityListener.accept(Boolean.TRUE.equals(access.IsHighlightAvailable()));
                }
                onStreamUrlReady(access.getStreamUrl());
            }

            @Override
            public void onError(int errorCode, List<TeldadexApiError> errors, Object errorString) {
                showStreamError(errorCode, errors != null && !errors.isEmpty() ? errors.get(0) : null);
            }

            @Override
            public void onUnauthorized(int errorCode, TeldadexApiError error) {
                showStreamError(errorCode, error);
            }
        });
    }

    private void showStreamError(int errorCode, TeldadexApiError error) {
        if (errorCode == 998) {
            showErrorMessage(getString(StringResources.no_internet));
        } else if (error != null && error.getMessage() != null) {
            showErrorMessage(error.getMessage());
        } else {
            showErrorMessage(getString(StringResources.general_error_message_process_failed));
        }
    }

    /**
     * Posts a playback log for the stream address; an empty message logs a start, any other an error.
     */
    protected void reportPlaybackEvent(String url, String errorMessage) {
        if (!appSpecRepository.getAppSpecResponse().isEnableLiveBroadCastLogging()) {
            return;
        }
        StreamLog log = new StreamLog();
        MemberModel member = session.getMember();
        if (member != null) {
            log.memberId = member.getId();
            log.kvkAllowed = member.isKvkAllowed();
        }
        log.broadcastChannelId = broadcastId;
        log.errorMessage = errorMessage;
        log.platformId = Integer.parseInt(AppConfig.currentSite());
        log.req = url;
        TeldadexApplication.getInstance().getAppConfig().logBroadcastStream(log, AppConfig.getBaseUrl(), session.getToken())
                .subscribeOn(Schedulers.io())
                .subscribe(body -> { }, error -> Timber.d((Throwable) error));
    }

    protected void showConfirmDialog(int title, String message, DialogInterface.OnClickListener positiveListener, boolean isTwoButtonDialog) {
        confirmDialog = showDialog(confirmDialog, title, message, positiveListener, isTwoButtonDialog);
    }

    protected void showMessageDialog(int title, String message, DialogInterface.OnClickListener positiveListener, boolean isTwoButtonDialog) {
        messageDialog = showDialog(messageDialog, title, message, positiveListener, isTwoButtonDialog);
    }

    private Dialog showDialog(Dialog current, int title, String message, DialogInterface.OnClickListener positiveListener, boolean isTwoButtonDialog) {
        if (ActivityExtensionsKt.isActivityGone(this)) {
            return current;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setCancelable(false).setMessage(message)
                .setPositiveButton(StringResources.ok, positiveListener);
        if (title > 0) {
            builder.setTitle(title);
        }
        if (isTwoButtonDialog) {
            builder.setNegativeButton(StringResources.vazgec, null);
        }
        Dialog shown = builder.create();
        shown.show();
        return shown;
    }

    protected void showErrorMessage(String message) {
        if (ActivityExtensionsKt.isActivityGone(this)) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new AlertDialog.Builder(this).setCancelable(false).setMessage(message)
                .setPositiveButton(StringResources.ok, null).create();
        dialog.show();
    }
}
