/*
 * Plays a live broadcast by wrapping its video URL in a minimal HTML5 video page and loading it
 * into a WebView, and pauses or resumes that WebView as the activity moves through its lifecycle.
 * onCreate reads broadcastId from the intent extras and passes it to fetchBroadcast. The dialogs,
 * tcField and broadcastId it works with are inherited state. Between onResume and onPause a
 * DisplayStatusMonitor runs, and its callback stops playback and shows a message whose button
 * leaves the screen. Exit requests pause playback, close dialogs and finish, unless tcField is
 * set, in which case the request only clears that flag.
 */
package com.teldadex.ui.tabstack.livebroadcast;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.teldadex.R;
import app.analytics.AnalyticsUtil;
import com.teldadex.common.util.DisplayStatusMonitor;
import com.newrelic.agent.android.NewRelic;

import java.lang.reflect.Method;

public class WatchLiveBroadcastBrowserActivity extends WatchLiveBroadcastBrowserActivityBase {

    private final static String ACTIVITY_NAME = WatchLiveBroadcastBrowserActivity.class.getName();
    AnalyticsUtil tracker;

    private WebView webView;

    private DisplayStatusMonitor mirrorMonitor;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_broadcast_new;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewRelic.setInteractionName(ACTIVITY_NAME);
        // Without extras no broadcast is fetched and broadcastId keeps its prior value.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            broadcastId = extras.getInt("broadcastId");
            fetchBroadcast(broadcastId);
        }
        // onResume and onPause dereference this monitor, so it must exist before the first
        // onResume.
        mirrorMonitor = new DisplayStatusMonitor();
    }

    @Override
    public void onDestroy() {
        pauseWebView();
        // The loading dialog's delayed dismiss may still be pending; it finds the dialog closed.
        dismissDialogs();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        mirrorMonitor.stopMonitoring();

        super.onPause() ;
    }


    @Override
    protected void onResume() {

        // The callback pauses playback and shows the mirroring dialog.
        mirrorMonitor.startMonitoring(this, () -> {
            showMultipleScreenMirroringDialog();
        });
        resumeWebView();
        super.onResume();
    }

    @Override
    protected void onStop() {

        super.onStop();
        pauseWebView();
    }

    @Override
    protected void initWebView() {
        webView = (WebView) findViewById(R.id.webView);
        initBaseViews();
        // JavaScript plus no user-gesture requirement lets the page's autoplay attribute start
        // playback without a tap.
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

    }

    @Override
    protected void loadVideoUrl(String videoUrl) {
        // The URL is HTML-escaped so quotes or ampersands cannot break out of the src attribute,
        // e.g. a&b becomes a&amp;b. A null URL yields an empty src.
        String video = "<!doctype html><html><head><meta name=\"viewport\" target-densitydpi=device-dpi\"/><style type=\"text/css\">body {margin: 0 0 0 0;padding: 0;background:#000;}</style></head><body><video id=\"myVideo\" src=\""
                + TextUtils.htmlEncode(videoUrl != null ? videoUrl : "")
                + "\" style=\"width:100%; height:100%; position:fixed;\" autoplay controls>Your browser does not support HTML5 video.</video></body></html>";

        webView.loadDataWithBaseURL(null, video, "text/html", "utf-8", null);

        // Hide the loading dialog a few seconds after the player page is loaded
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 5000);
        tracker.trackEvent("8735nm");
    }


    private void pauseWebView() {
        // Pausing and resuming timers affects every WebView in the process, not just this one.
        invokeWebViewMethod("onPause");
        webView.pauseTimers();
    }

    private void resumeWebView() {
        invokeWebViewMethod("onResume");
        webView.resumeTimers();
    }

    // Calls a no-argument WebView method by name; failures are ignored
    private void invokeWebViewMethod(String name) {
        if (webView != null) {
            try {
                // getMethod finds only public methods. An unknown name throws, and the catch below
                // swallows it.
                Method method = WebView.class.getMethod(name);
                method.invoke(webView);
            } catch (Exception x) {
            }
        }
    }

    @Override
    protected void onExitRequested() {
        pauseWebView();
        dismissDialogs();
        // With tcField set, the first request only clears it and stays on screen. A second request
        // then finishes.
        if (tcField) {
            tcField = false;
        } else {
            finish();
        }
    }

    private void dismissDialogs() {
        // Each dialog is checked for null and visibility, so calling this repeatedly does nothing
        // extra.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }

    }

    private void showMultipleScreenMirroringDialog() {
        pauseWebView();
        dismissDialogs();
        showMessageDialog(Dialog.BUTTON_POSITIVE, getString(R.string.message_disable_multiple_screen_mirroring), (dialog, which) -> onMirroringDialogClick(dialog, which), false);
    }

    private void onMirroringDialogClick(DialogInterface dialog, int which) {
        // Mirroring always closes the screen, even when going to the background left tcField set.
        tcField = false;
        onExitRequested();
    }

}
