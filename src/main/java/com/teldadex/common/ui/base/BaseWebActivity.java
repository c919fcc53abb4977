/*
 * Hosts a configured WebView for subclasses that supply a layout, views and a start URL (or inline
 * HTML). onCreate sets the layout, flags whether the start URL contains "sans-oyunlari", sets up
 * the WebView, and registers two back-press callbacks. The start page loads only after cookies are
 * reset: session cookies are removed, the token cookie is written in that removal callback, and
 * the page load runs in the token cookie's own callback. HybridWebViewClient matches each
 * navigation URL by substring and turns it into a native action, a dialog or a rewritten load.
 * File chooser requests use request code 30000, and their callback waits in a field until
 * onActivityResult answers it.
 */
package com.teldadex.common.ui.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.MailTo;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;

import app.analytics.AnalyticsUtil;
import app.analytics.LoginManager;
import app.auth.biometric.MemberSession;
import app.config.AppConfig;
import com.teldadex.BuildConfig;
import app.util2.DeviceUtils;
import app.ext.ContextExtensions;
import app.network.AppNavigator;
import app.network.ClientPreferences;
import app.res.ids.IdRes;
import app.res.ids.StringResources;
import app.defaults.StringUtils;

import com.teldadex.common.ui.kvkk.AydinlatmaMetniActivity;

import java.lang.ref.WeakReference;

public abstract class BaseWebActivity extends HiltActivity {

    /**
     * Pending file-chooser callback. It is kept from onShowFileChooser until onActivityResult
     * hands it the result, then cleared so each request is answered once.
     */
    private ValueCallback fileCallback;
    protected WebView webView;
    /**
     * While true, the hybrid back callback finishes the activity instead of going back. Every URL
     * override sets it false, and only the "/yardim" branch can set it true again.
     */
    private Boolean atHelpHome = true;
    /**
     * Read by loadWebUrl to pick between loading in this WebView and navigator.openDeepLink. It
     * stays false unless a subclass calls setHybridView.
     */
    private boolean hybridView = false;
    private OnBackPressedCallback fallbackBackCallback;
    LoginManager config;
    AnalyticsUtil analytics;
    public ClientPreferences sslPolicy;
    public MemberSession session;
    public AppNavigator navigator;
    /**
     * Set in onCreate from the start URL and unboxed in onPause and onResume, so it must be
     * assigned before those run.
     */
    Boolean isSansOyunlari;
    public com.teldadex.api.core.utils.AppSpecRepository apiHelper;

    private final WebChromeClient chromeClient = new WebChromeClient() {
        // Returning true tells the WebView that filePathCallback will be answered later, from
        // onActivityResult.
        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
            // result is delivered in onActivityResult with request code 30000
            startActivityForResult(fileChooserParams.createIntent(), 30000);
            BaseWebActivity.this.fileCallback = filePathCallback;

            return true;
        }
    };

    /**
     * Added after fallbackBackCallback, so the dispatcher tries it first, because the most
     * recently added enabled callback wins.
     */
    private final OnBackPressedCallback hybridBackCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (atHelpHome || !webView.canGoBack()) {
                // Disabling itself before finish keeps later back presses from reaching this
                // callback again.
                setEnabled(false);
                finish();
            } else {
                webView.goBack();
            }
        }
    };

    /**
     * Turns on JavaScript, DOM storage and file access, and bypasses the cache, so each load goes
     * to the network.
     */
    private void setupWebView() {
        webView = findViewById(IdRes.webView);
        webView.resumeTimers();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAllowFileAccess(true);
        // With no network only an alert is shown and no page is requested.
        if (!DeviceUtils.isNetworkAvailable(this)) {
            showAlert(-1, "", StringResources.no_internet_connection_please);
        } else {
            // This only starts the asynchronous cookie setup; the actual load happens in a cookie
            // callback.
            loadStartPage();
        }
        webView.setWebViewClient(createWebViewClient());
        webView.setWebChromeClient(chromeClient);

        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> onDownload(url, userAgent, contentDisposition, mimetype, contentLength));

        // Runs only once hybridBackCallback is disabled. With no history left, it disables itself
        // and calls onBackPressed, so the dispatcher falls through to the default back behaviour.
        fallbackBackCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    setEnabled(false);
                    BaseWebActivity.this.onBackPressed();
                }
            }
        };
        getOnBackPressedDispatcher().addCallback(this, fallbackBackCallback);
    }

    /**
     * Downloads are not performed. Only the URL is passed to showExitConfirm, and the other
     * arguments are ignored.
     */
    private void onDownload(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        showExitConfirm(webView, url);
    }

    private static void onConfirmExit(BaseWebActivity.ExitAction action, DialogInterface dialog, int which) {
        dialog.dismiss();
        action.onConfirm();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void loadHtmlContent(String html, Boolean cookieSet) {
        // Using BuildConfig.BASE_URL as the base makes relative links in the inline HTML resolve
        // against the site.
        webView.loadDataWithBaseURL(BuildConfig.BASE_URL, html, "text/html", "utf-8", null);
    }

    private void loadDefaultUrl(Boolean cookieSet) {
        String url = getStartUrl();
        webView.loadUrl(url);
    }

    /**
     * Runs inside the removeSessionCookies callback and passes callback on to setCookie, so the
     * page load waits until the token cookie is stored.
     */
    private void setSessionCookie(CookieManager cookieManager, ValueCallback callback, Boolean removed) {
        cookieManager.setCookie(AppConfig.getBaseUrl(), BuildConfig.TOKEN_COOKIE_NAME + "=" + session.getToken(), callback);
    }

    public class HybridWebViewClient extends WebViewClient {

        private void openExternal(String url) {
            ContextExtensions.openUrl(BaseWebActivity.this, url);
        }

        /**
         * The default WebViewClient implementation cancels the load on any certificate error.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        }

        /**
         * Returning true stops the WebView from loading the URL itself, and false lets it load.
         * Checks run top to bottom and the first match wins: ".../yardim/Hizmetler/1088" returns
         * false before the "/yardim" branch, so it loads unchanged.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Reset on every navigation; only the help-home check below can set it back to true.
            atHelpHome = false;

            if (TextUtils.isEmpty(url)) return false;

            // Login pages are never loaded here; only the progress dialog is hidden.
            if (url.contains("uyelik/giris") || url.contains("Site/LoginPage")) {
                navigator.hideProgressDialog();
                return true;
            }

            if (url.contains("dl=registration")) {
                navigator.showTutorial();

                finish();
                return true;
            }

            if (url.contains("dl=external")) {
                // A copy is needed because url is reassigned further down, so a lambda cannot
                // capture url itself.
                String externalUrl = url;
                confirmExit(() -> openExternal(externalUrl));
                return true;
            }

            // This branch and "p=closewindow" finish without returning, so they fall through to
            // the checks after the chain and end by returning false.
            if (url.contains("/hesabim/bilgilerim?HibritView=true&IsPasswordChanged=true")) {
                setResult(137);
                finish();
            } else if (url.contains("/Security.aspx")) {
                webView.setVisibility(View.INVISIBLE);
                showErrorDialog(getString(StringResources.general_error_message));
                return true;
            } else if (BuildConfig.BASE_URL.equals(url)) {
                webView.setVisibility(View.INVISIBLE);
                showErrorDialog(getString(StringResources.general_error_message));
                return true;
            } else if (url.startsWith("https://www.yesilay.org.tr")) {
                showExitConfirm(webView, url);
                return true;
            } else if (url.startsWith("mailto:")) {
                // mailto links are parsed into to, subject, body and cc, sent through a chooser,
                // and the page is reloaded.
                Activity activity = new WeakReference<Activity>(BaseWebActivity.this).get();
                if (activity != null) {
                    MailTo mailto = MailTo.parse(url);
                    Intent intent = buildMailIntent(mailto.getTo(), mailto.getSubject(), mailto.getBody(), mailto.getCc());
                    activity.startActivity(intent);
                    view.reload();
                    return true;
                }
            } else if (url.contains("p=closewindow")) {
                finish();
            } else if (url.contains("/iddaa")) {
                return true;
            } else if (url.contains("yardim/Hizmetler/1088")) {
                return false;
            } else if (url.contains("/yardim/Oyunlar")) {
                loadWebUrl(url);
                return true;
            } else if (url.contains("/yardim")) {
                // In hybrid mode, landing exactly on BASE_URL + "/yardim" marks the help home and
                // clears history, so the next back press finishes. Any deeper help URL leaves
                // atHelpHome false.
                if (hybridView) {
                    atHelpHome = url.equals(BuildConfig.BASE_URL + "/yardim");
                    if (atHelpHome) {
                        webView.clearHistory();
                        webView.clearCache(false);
                    }
                }

                loadWebUrl(url);
                return true;
            } else if (url.contains("hesabim/para-yatirma")) {
                navigator.restartApp();
                return true;
            } else if (url.contains("hesabim/hesap-hareketleri")) {
                navigator.clearSession();
                return true;
            } else if (url.contains("/kisisel-verileri-koruma/aydinlatma-metni")) {
                Intent intent = new Intent(BaseWebActivity.this, AydinlatmaMetniActivity.class);
                intent.putExtra("arg_title", true);
                startActivity(intent);
                return true;
            } else if (url.contains("birlikte-kazan")) {
                navigator.openMainScreen();
                return true;
            } else if ((BuildConfig.BASE_URL + "/").equals(url) || url.equals(AppConfig.getBaseUrl() + "/")) {
                showExitConfirm(webView, url);
                return true;
            } else if (url.contains("/kuponlarim/oyna-kazan")) {
                // Only logs an event; the URL then reaches the checks below and loads normally.
                analytics.logEvent("OynaKazan-Kartlarım");
            }

            // This second chain runs after the first one has not returned.
            if (url.contains("https://www.fastpay.com.tr")) {
                // Opens the host root externally, not the full matched URL.
                ContextExtensions.openUrl(BaseWebActivity.this, "https://www.fastpay.com.tr");
                return true;
            } else if (url.contains("/kisisel-verileri-koruma/acik-riza-metni")) {
                // For example, ".../acik-riza-metni" becomes ".../acik-riza-metni?HibritView=1".
                // The result is shown in a toast, not loaded.
                if (!url.contains("?HibritView=1")) {
                    url += "?HibritView=1";
                }
                navigator.showToast(url);
                return true;
            }

            return false;
        }
    }

    /**
     * The default null makes loadStartPage load getStartUrl; subclasses override this to supply
     * inline HTML instead.
     */
    public String getInlineHtml() {
        return null;
    }

    protected abstract String getStartUrl();

    private void setupCookies(ValueCallback callback) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        cookieManager.removeSessionCookies(removed -> setSessionCookie(cookieManager, callback, removed));
        // Max-Age 172800 seconds is 48 hours. This cookie is set directly, outside the removal
        // callback chain.
        cookieManager.setCookie(AppConfig.getBaseUrl(), "lppv=1; Path=/; Max-Age=172800;");
    }

    private void updateSansOyunlariFlag(String url) {
        isSansOyunlari = url.contains("sans-oyunlari");
    }

    private void registerBackCallback() {
        getOnBackPressedDispatcher().addCallback(this, hybridBackCallback);
    }

    public void showErrorDialog(String message) {
        // The dialog cannot be cancelled, so the only way out is OK, which hides the bottom sheet
        // and finishes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(message).setCancelable(false).setPositiveButton(StringResources.ok, (dialog, which) -> onErrorDialogOk(dialog, which));
        AlertDialog alert = builder.show();
        alert.show();
    }

    private void onErrorDialogOk(DialogInterface dialog, int which) {
        dialog.dismiss();
        navigator.hideBottomSheet();
        finish();
    }

    private void loadWebUrl(String url) {
        // The "?HibritView=1" marker is inserted relative to the '#' fragment separator before the
        // URL is used.
        url = StringUtils.insertBeforeFragment(url, "?HibritView=1", '#');
        if (isHybridView()) {
            webView.loadUrl(url);
        } else {
            navigator.openDeepLink(url);
        }
    }

    /**
     * The HTML body is converted with Html.fromHtml, and cc is wrapped in an array only when
     * present. The intent goes through a chooser with an empty title.
     */
    private Intent buildMailIntent(String to, String subject, String body, String cc) {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        if (body != null) {
            email.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body));
        }
        email.putExtra(Intent.EXTRA_SUBJECT, subject);
        email.putExtra(Intent.EXTRA_CC, cc == null ? null : new String[]{cc});
        email.setType("text/html");
        email.putExtra(Intent.EXTRA_BCC, "");
        Intent chooser = Intent.createChooser(email, "");
        return chooser;
    }

    /**
     * Subclasses may override this to return another client; the default routes URLs through
     * HybridWebViewClient.
     */
    protected WebViewClient createWebViewClient() {
        return new HybridWebViewClient();
    }

    public boolean isHybridView() {
        return hybridView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only chooser results are handled. parseResult yields null when the result is not OK,
        // which still answers the WebView's pending request.
        if (requestCode == 30000) {
            if (fileCallback != null) {
                fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                fileCallback = null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. The layout must exist before setupWebView looks up the view, and
        // isSansOyunlari must be set before the first pause or resume. Registering the hybrid
        // callback last makes it take precedence.
        int layoutId = getLayoutId();
        setContentView(layoutId);
        setupViews();
        updateSansOyunlariFlag(getStartUrl());
        setupWebView();
        registerBackCallback();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Calling removeAllViews on the parent removes every child of that parent, not only
            // the WebView.
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeAllViews();
            }
            webView.clearHistory();
            webView.clearCache(false);
            webView.loadUrl("about:blank");
            webView.removeAllViews();
            webView.destroyDrawingCache();
            webView.destroy();
            // Nulling the field makes the lifecycle methods and loadStartPage skip the WebView
            // afterwards.
            webView = null;
        }
        if (fallbackBackCallback != null) fallbackBackCallback.setEnabled(false);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
            // pauseTimers pauses JavaScript timers for all WebViews in the process; onResume and
            // setupWebView resume them.
            webView.pauseTimers();
            if (isSansOyunlari) getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
            if (isSansOyunlari) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Resetting the text zoom on every resume keeps the system font scale from resizing
            // page text.
            webView.getSettings().setTextZoom(100);
        }
    }

    protected void confirmExit(ExitAction action) {
        // No dialog is shown once the activity is finishing. The positive button dismisses the
        // dialog and then runs the action.
        boolean finishing = isFinishing();
        if (!finishing) {
            new AlertDialog.Builder(this)
                    .setTitle("Uyar\u0131")
                    .setMessage("Uygulamadan \u00e7\u0131k\u0131lacakt\u0131r.")
                    .setPositiveButton(StringResources.ok, (dialog, which) -> onConfirmExit(action, dialog, which))
                    .setNegativeButton(StringResources.vazgec, (dialog, which) -> dismissDialog(dialog, which))
                    .create()
                    .show();
        }
    }

    public void loadStartPage() {
        if (webView == null) {
            return;
        }
        String inlineHtml = getInlineHtml();
        // Null or empty inline HTML falls back to the start URL.
        if (!TextUtils.isEmpty(inlineHtml)) {
            setupCookies((ValueCallback<Boolean>) cookieSet -> loadHtmlContent(inlineHtml, cookieSet));
        } else {
            setupCookies((ValueCallback<Boolean>) cookieSet -> loadDefaultUrl(cookieSet));
        }
    }

    protected abstract int getLayoutId();

    protected abstract void setupViews();

    public void setHybridView(boolean hybridView) {
        this.hybridView = hybridView;
    }

    /**
     * Declared with a single method so callers can pass a lambda.
     */
    protected interface ExitAction {
        void onConfirm();
    }

}
