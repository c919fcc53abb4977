/*
 * Hosts a WebView inside a fragment and loads a URL supplied by the subclass, with JavaScript and
 * DOM storage on and caching off, after writing the member's session token and a fixed cookie into
 * the CookieManager. onViewCreated sets up the view, installs BaseWebViewClient and
 * ProgressChromeClient, and loads the page only when a network is available. BaseWebViewClient
 * checks each navigation in a fixed order and either lets the WebView load it or sends it to a
 * dialog, an external app, the login flow or closing the screen. A Reloadable given to
 * setWebViewListener is reloaded when a page reaches a close-window URL. Lifecycle callbacks pause
 * and resume the WebView, and onDestroy destroys it and clears the field.
 */
package com.teldadex.common.ui.base

import app.config.AppConfig
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.MailTo
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import app.network.AppNavigator
import app.network.ClientPreferences
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.common.util.CallDialogs
import app.auth.biometric.MemberSession
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.res.ids.IdRes
import app.res.ids.LayoutIds
import app.res.ids.StringResources
import app.analytics.DispatcherProvider
import app.ext.openUrl
import app.config2.RedirectionTarget
import app.util2.DeviceUtils
import app.defaults.unboxOrFalse
import app.helpers.matchesDomain

abstract class BaseWebFragment : BaseFragment() {

    /**
     * Only this class can replace it. It stays null when the layout lacks IdRes.webView and is set
     * back to null in onDestroy, so every use goes through a safe call.
     */
    protected var webView: WebView? = null
        private set
    var presenter: WebPresenter? = null
    /**
     * BaseWebViewClient reads this field at each navigation, but onViewCreated copies it into
     * ProgressChromeClient only once. A listener set after that point therefore reaches only the
     * client.
     */
    private var closeListener: Reloadable? = null
    /**
     * These lateinit dependencies must be assigned before onViewCreated. setupCookies reads
     * memberManager there, and the navigation branches read sessionManager and appNavigator.
     */
    lateinit var sessionManager: SessionManager
    lateinit var memberManager: MemberSession
    lateinit var appDataProvider: ClientPreferences
    lateinit var appNavigator: AppNavigator
    lateinit var dispatcherProvider: DispatcherProvider
    lateinit var topView: View

    /** Told to reload when the page asks to close its window. */
    fun setWebViewListener(listener: Reloadable?) {
        closeListener = listener
    }

    protected abstract fun getUrl(): String?

    open fun getLayoutResId(): Int = LayoutIds.activity_webview

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(getLayoutResId(), container, false)
        // The layout returned by getLayoutResId must contain IdRes.top, because a missing view
        // cannot be stored in this non-null lateinit field.
        topView = view.findViewById(IdRes.top)
        return view
    }

    open fun onViewBound(view: View) {}

    /**
     * Subclasses get onViewBound before the WebView is looked up. Cookies are written before the
     * first loadUrl, so the first request already carries the session token.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onViewBound(view)

        // WebView'i bul ve ayarları yap
        webView = view.findViewById(IdRes.webView)
        webView?.settings?.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        // Timers are resumed here too, because onPause and onDestroy pause them and pauseTimers
        // acts on all WebViews in the process.
        webView?.resumeTimers()

        // Cookie ayarlarını yapılandır
        setupCookies()

        // WebViewClient ayarla
        val customWebViewClient = createWebViewClient()
        customWebViewClient?.let { client ->
            webView?.webViewClient = client
            webView?.webChromeClient = ProgressChromeClient(closeListener)
        }

        // WebView içeriğini yükle
        if (!DeviceUtils.isNetworkAvailable(context)) {
            // With no network nothing is loaded and an error resource is shown instead. The page
            // can still be loaded later through loadInitialPage.
            showErrorResource(
                -1,
                "",
                StringResources.no_internet_connection_please
            )
        } else {
            // A null URL leaves the WebView empty.
            getUrl()?.let {
                webView?.loadUrl(it)
            }
        }

        // Dosya indirme dinleyicisini ayarla
        webView?.setDownloadListener { url, _, _, _, _ ->
            showOutsideAlertDialog(webView, url)
        }
    }

    override fun goBackIfPossible(): Boolean {
        // A null WebView counts as having no history, so the caller handles back itself.
        return if (webView?.canGoBack().unboxOrFalse()) {
            webView?.goBack()
            true
        } else {
            false
        }
    }

    /**
     * Both cookies are scoped to getUrl(), and the second lasts 172800 seconds, which is two days.
     * loadInitialPage calls this again, so a changed token is written before the reload.
     */
    private fun setupCookies() {
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        CookieManager.getInstance().setCookie(getUrl(), AppConfig.sessionCookieName() + "=" + memberManager.token)
        CookieManager.getInstance().setCookie(getUrl(), "lppv=1; Path=/; Max-Age=172800;")
    }

    // WebViewClient'i oluşturan ve döndüren bir yöntem
    protected fun createWebViewClient(): WebViewClient? {
        // Every subclass gets this same client, since the method is not open.
        return BaseWebViewClient()
    }

    protected inner class BaseWebViewClient : WebViewClient() {
        /**
         * Branches are tested from top to bottom and the first match wins. Returning true stops
         * the WebView from loading the URL. Three cases fall through to the final return false, so
         * the page still loads: the password-changed branch, the close-window branch, and mailto
         * when the activity is gone. For example, a URL containing both /Security.aspx and
         * p=closewindow only hides the view and shows the error dialog.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            if (!TextUtils.isEmpty(url)) {
                when {
                    // Login pages are never shown in this WebView; the progress dialog is hidden
                    // and the load is blocked.
                    url.contains("uyelik/giris") ||
                            url.contains("Site/LoginPage") -> {
                        appNavigator.hideProgressDialog()
                        return true
                    }

                    url.contains("/hesabim/bilgilerim?HibritView=true&IsPasswordChanged=true") -> {
                        // The activity finishes with result code 137, while the URL itself is
                        // still allowed to load.
                        activity?.setResult(137)
                        activity?.finish()
                    }

                    url.contains("/Security.aspx") || url.contains("/sozlesme") -> {
                        // The view is hidden before the dialog so the blocked page is not seen.
                        // Because isLoginError is false, the dialog's OK button calls
                        // navigateBack.
                        webView?.visibility = View.INVISIBLE
                        showErrorDialog(
                            getString(StringResources.general_error_message),
                            false
                        )
                        return true
                    }

                    // This matches only the exact base URL. The form with a trailing slash is
                    // handled by a later branch.
                    AppConfig.baseUrl() == url -> {
                        webView?.visibility = View.INVISIBLE
                        showErrorDialog(
                            getString(StringResources.general_error_message),
                            false
                        )
                        return true
                    }

                    url.contains("p=closewindow") -> {
                        closeListener?.reload()
                    }

                    url.startsWith("mailto:") -> {
                        // If the activity is already gone, the branch ends without returning and
                        // the WebView loads the mailto URL.
                        val mailActivity: Activity? = WeakReference(activity).get()
                        if (mailActivity != null) {
                            val mt: MailTo = MailTo.parse(url)
                            mailActivity.startActivity(
                                createEmailIntent(
                                    mt.to,
                                    mt.subject,
                                    mt.body,
                                    mt.cc
                                )
                            )
                            view.reload()
                            return true
                        }
                    }

                    // The home page with a trailing slash opens the external-link dialog unless
                    // this fragment's own URL contains the STATISTICS value, in which case the
                    // WebView loads it. A null getUrl() also loads it, since null == false is
                    // false.
                    AppConfig.baseUrl() + "/" == url -> {
                        return if (getUrl()
                                ?.contains(RedirectionTarget.STATISTICS.value) == false
                        ) {
                            showOutsideAlertDialog(webView, url)
                            true
                        } else {
                            false
                        }
                    }

                    url == "https://www.betradar.com/betting-stimulation/" -> return true
                    // Any URL containing this address opens the site's root outside the app, not
                    // the path that was clicked.
                    url.contains("https://www.fastpay.com.tr") -> {
                        openUrl(context, "https://www.fastpay.com.tr")
                        return true
                    }

                    // This applies only when the fragment was opened on the /hesabim/para-yatirma
                    // page: every URL lacking the given domain string asks before leaving the app.
                    // Because this branch comes before the tel: branch, a tel: link on that page
                    // gets this dialog instead.
                    getUrl() == AppConfig.baseUrl() + "/hesabim/para-yatirma?HibritView=true" && !url.contains(
                        "racingsite.example"
                    ) -> {
                        showOutsideAlertDialog(webView, url)
                        return true
                    }

                    url.startsWith("tel:") -> {
                        CallDialogs.showCallNumberDialog(activity, url)
                        return true
                    }

                    url.contains(RedirectionTarget.BULLETIN.value) -> {
                        appNavigator.showNoInternet()
                        return true
                    }

                    // A logged-in user closes the screen. Otherwise login is requested, and
                    // sessionCallback closes the screen once the login succeeds.
                    url.contains("/hesabim/mesaj-yaz") -> {
                        if (sessionManager.isLoggedIn) {
                            appNavigator.finishActivity()
                            return true
                        }
                        loginManager.requestLogin(sessionCallback)
                        return true
                    }

                    // URLs matching this domain open outside the WebView.
                    url.matchesDomain("tjk.org", false) -> {
                        openUrl(context, url)
                        return true
                    }

                    else -> return false
                }
                // Only branches that did not return reach this line, and it lets the WebView load
                // the URL.
                return false
            }
            return false
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView,
            handler: HttpAuthHandler,
            host: String,
            realm: String
        ) {
            // Varsayılan davranış (isteği iptal etme) bastırılır
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Checks the page URL when progress reaches 100, separately from BaseWebViewClient's
     * close-window branch.
     */
    class ProgressChromeClient(private val closeListener: Reloadable?) : WebChromeClient() {
        /**
         * Holds the last URL handled at 100, so repeated callbacks for the same page reload at
         * most once. For example, 100 reported twice for the same URL gives a single reload.
         */
        private var lastUrl: CharSequence? = null

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (newProgress == 100) {
                val url: String? = view?.url
                if (!TextUtils.equals(url, lastUrl)) {
                    lastUrl = url
                    if (url != null && url.contains("p=closewindow")) {
                        closeListener?.reload()
                    }
                }
            }
            super.onProgressChanged(view, newProgress)
        }
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
        webView?.resumeTimers()
        // Text zoom is reset to 100 percent on every resume, whatever zoom was set before.
        webView?.settings?.setTextZoom(100)
    }

    /**
     * A null body becomes empty text before the HTML conversion. The address is wrapped in a
     * one-element array, as EXTRA_EMAIL expects, and the chooser has an empty title.
     */
    private fun createEmailIntent(
        address: String?,
        subject: String?,
        body: String?,
        cc: String?
    ): Intent {
        val i = Intent(Intent.ACTION_SEND)
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        i.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body.orEmpty()))
        i.putExtra(Intent.EXTRA_SUBJECT, subject)
        i.putExtra(Intent.EXTRA_CC, cc)
        i.type = "text/html"
        i.putExtra(Intent.EXTRA_BCC, "")
        return Intent.createChooser(i, "")
    }

    private fun showOutsideAlertDialog(
        view: WebView?,
        url: String,
        listener: DialogInterface.OnClickListener? = null
    ) {
        // Does nothing while the activity is finishing, and dismisses any dialog still showing so
        // only one is open. On OK the URL opens outside the app and the listener runs 500 ms
        // later; no caller in this class passes a listener.
        if (activity?.isFinishing == true) return
        if (currentDialog != null && currentDialog!!.isShowing) {
            currentDialog?.dismiss()
        }
        val builder = AlertDialog.Builder(context)
            .setTitle(getString(StringResources.uyari))
            .setMessage(getString(StringResources.close_app))
            .setPositiveButton(StringResources.ok) { dialog, which ->
                openUrl(view?.context, url)
                Handler().postDelayed({
                    listener?.onClick(dialog, which)
                }, 500)
            }.setNegativeButton(StringResources.vazgec) { _, _ ->
                currentDialog?.dismiss()
            }
        currentDialog = builder.create()
        currentDialog?.show()
    }

    override fun onInitialized() {
        webView?.scrollTo(0, 0)
    }

    override fun onDestroyView() {
        presenter?.run()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The WebView is first detached from its parent, then loaded with about:blank, paused and
        // destroyed. Clearing the field afterwards turns later calls such as loadInitialPage into
        // no-ops.
        webView?.run {
            (parent as? ViewGroup)?.run {
                removeAllViews()
            }
            clearHistory()
            clearCache(false)
            loadUrl("about:blank")
            onPause()
            removeAllViews()
            destroyDrawingCache()
            pauseTimers()
            destroy()
            webView = null
        }
        super.onDestroy()
    }

    /**
     * Closes the screen only when the login state reports a login; any other state leaves it open.
     */
    private val sessionCallback: (SessionManager.LoginState) -> Unit = {
        if (it.isLogin()) {
            appNavigator.finishActivity()
        }
    }

    override fun onPause() {
        super.onPause()
        // The timers paused here are resumed again by onResume.
        webView?.run {
            onPause()
            pauseTimers()
        }
    }

    /**
     * Waits 500 ms so the load started just before has time to enter the history before it is
     * cleared. The clear runs on the main dispatcher because the WebView must be used on the UI
     * thread. Returns null when webView is null.
     */
    private suspend fun clearHistoryAfterDelay(webView: WebView?): Unit? {
        delay(500)
        return withContext(dispatcherProvider.main()) {
            webView?.clearHistory()
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must press OK. OK logs out and hides progress
     * for login errors, and navigates back otherwise.
     */
    private fun showErrorDialog(
        msg: String,
        isLoginError: Boolean
    ) {
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setCancelable(false)
            builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(StringResources.ok) { _, _ ->
                    if (isLoginError) {
                        loginManager.logout()
                        appNavigator.hideProgressDialog()
                    } else {
                        navigateBack()
                    }
                }
            builder.show().show()
        }
    }

    // Sayfayı yeniden yükler ve kısa bir gecikmeden sonra geçmişi temizler
    fun loadInitialPage() {
        // Does nothing when getUrl() or the WebView is null. Cookies are rewritten before the load
        // so the current token is sent.
        val url = getUrl() ?: return
        webView?.let { webView ->
            setupCookies()
            webView.loadUrl(url)
            lifecycleScope.launch {
                clearHistoryAfterDelay(this@BaseWebFragment.webView)
            }
        }
    }

    companion object
}
