/*
 * Shows a web page built from the configured base URL and an optional "URI" intent extra. The page
 * is reloaded each time the app returns to the foreground. A JavaScript bridge named "Android"
 * lets the page report purchase values as tracking events.
 */
package com.teldadex.raffle.talnorio.presentation.activity

import android.app.Activity
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.teldadex.common.observer.lifecycle.AppLifecycleListener
import com.teldadex.raffle.elmetix.domain.model.ButtonHandlerModel
import com.google.gson.Gson
import app.config.AppConfig
import javax.inject.Inject
import app.bridator.navigation.LayoutIds

internal class TalnoRioWebViewActivity : TalnoRioWebViewInjectingActivity(), AppLifecycleListener.AppStateListener {
    companion object
    @Inject
    lateinit var lifecycleListener: AppLifecycleListener

    override fun getLayoutId(): Int {
        return LayoutIds.layout_default_webview
    }

    override fun onForeground() {
        loadStartPage()
    }

    override fun onBackground() {
    }

    override fun getStartUrl(): String {
        val extra = intent.getStringExtra("URI") ?: ""
        // For an extra "/games" this gives the base URL followed by "/games?HibritView=1"; with no
        // extra, the base URL followed by "?HibritView=1".
        return String.format("%s%s%s", AppConfig.getBaseUrl(), extra, "?HibritView=1")
    }

    override fun setupViews() {
    }

    override fun onBackPressed() {
        // The cancelled result is set on every back press, including ones that only step back
        // through the WebView history.
        setResult(Activity.RESULT_CANCELED)
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleListener.addAppStateListener(this)
        // Page scripts call getAdjustModel on the object registered under the name "Android".
        webView.addJavascriptInterface(AdjustJsBridge(), "Android")
    }

    class AdjustJsBridge {
        @JavascriptInterface
        fun getAdjustModel(message: String) {
            val token: ButtonHandlerModel = Gson().fromJson(
                message,
                ButtonHandlerModel::class.java,
            )
            // An event is sent only when the parsed message has an ecommerce value; the event
            // token comes from androidToken and the currency from ecommerce.
            token.ecommerce?.value?.let {
                val adjustEvent = AdjustEvent(token.androidToken)
                adjustEvent.setRevenue(it.toDouble(), token.ecommerce?.currency)
                Adjust.trackEvent(adjustEvent)
            }
        }
    }

}
