/*
 * Shows a campaign page in a WebView and forwards page-triggered events to Adjust. Callers open it
 * through Launcher.start, which passes the header and link as the "HEADER" and "URI" extras.
 * setupViews reads those extras into fields, and getStartUrl turns the stored uri into an absolute
 * URL under AppConfig.baseUrl(). uri is set only in setupViews, so getStartUrl returns the bare
 * base URL if it runs before setupViews. onCreate enables JavaScript and exposes AdjustBridge to
 * page scripts.
 */
package com.teldadex.bridator.atyarisiextra.presentation.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import app.binding2.ActivityWebviewBinding
import app.config.AppConfig
import app.defaults.StringUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.teldadex.R
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import timber.log.Timber

class TeldadexExtraDetailWebViewActivty : TeldadexExtraDetailWebViewActivityBase() {

    private lateinit var binding: ActivityWebviewBinding

    private var header: String? = null
    private var uri: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    // Relative links are resolved under the campaigns path and always carry the hybrid-view flag.
    override fun getStartUrl(): String? {
            // Example: "detay?id=5" becomes "/detay?id=5", then "kampanyalar/detay?id=5", then
            // "/kampanyalar/detay?id=5", and finally the base URL plus that path with
            // "&HibritView=1" added.
            var url: String? = uri
            if (url != null) {
                if (!url.startsWith(AppConfig.baseUrl())) {
                    if (!url.startsWith("/")) {
                        url = "/$url"
                    }
                    // The check covers the whole string, query included, so a path that already
                    // names the campaigns segment gets only the slash.
                    if (!url.contains("kampanyalar")) {
                        url = "kampanyalar$url"
                    }
                    // Checked again because prefixing "kampanyalar" removes the leading slash
                    // added above.
                    if (!url.startsWith("/")) {
                        url = "/$url"
                    }
                    url = AppConfig.baseUrl() + url
                }
                if (!url.contains("?HibritView=1") && !url.contains("&HibritView=1")) {
                    // Only the part before '#' is checked, so "x#y?z" gets "?" while "x?a=1" gets
                    // "&".
                    val separator = if (url.substringBefore('#').contains("?")) "&" else "?"
                    url = StringUtils.insertBeforeFragment(url, separator + "HibritView=1", '#')
                }
            } else {
                // A missing uri gives the base URL without the HibritView flag.
                url = AppConfig.baseUrl()
            }
            return url
        }

    override fun setupViews() {
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        binding.toolbar.title.isAllCaps = false

        uri = intent.getStringExtra("URI")
        header = intent.getStringExtra("HEADER")

        // An empty header falls back to the campaigns title, just as a missing one does.
        if (header == null || header!!.isEmpty()) {
            header = getString(R.string.campaigns)
        }

        setTitleText(R.string.kapat, header.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView.settings.javaScriptEnabled = true
        // Page scripts reach the bridge as Android.getAdjustModel(json).
        webView.addJavascriptInterface(AdjustBridge(), "Android")
    }

    // Exposed to page scripts as "Android"; forwards the posted token to Adjust.
    class AdjustBridge {
        /**
         * Only methods with this annotation can be called from page JavaScript.
         */
        @JavascriptInterface
        fun getAdjustModel(message: String) {
            try {
                // Example message: {"androidToken":"tok"} tracks an Adjust event with the token
                // "tok".
                val adjustEventName = GsonInstrumentation.fromJson(Gson(), message, JoinCampaignButtonHandlerModel::class.java)
                Adjust.trackEvent(AdjustEvent(adjustEventName.androidToken))
            } catch (e: Exception) {
                // A parse or tracking failure is logged at debug level and swallowed, so the
                // page's call returns normally.
                Timber.d(e)
            }
        }
    }

    companion object Launcher {
        fun start(context: Context?, header: String?, url: String) {
            val intent = Intent(context, TeldadexExtraDetailWebViewActivty::class.java)
            // Extras are left out when null or empty, so the activity falls back to the campaigns
            // title and the base URL.
            if (StringUtils.isNotNullOrEmpty(header)) {
                intent.putExtra("HEADER", header)
            }
            if (StringUtils.isNotNullOrEmpty(url)) {
                intent.putExtra("URI", url)
            }
            context?.startActivity(intent)
        }
    }
}
