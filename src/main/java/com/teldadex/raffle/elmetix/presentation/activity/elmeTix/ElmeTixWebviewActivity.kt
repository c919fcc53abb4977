/*
 * Shows a web page in a WebView and exposes a JavaScript object named Android through which the
 * page reports purchases, which are forwarded to Adjust as revenue events. The start URL is the
 * configured base URL followed by a path from the intent's URI extra. The activity registers for
 * app state changes in onCreate, and the start page is loaded again each time the app comes back
 * to the foreground.
 */
package com.teldadex.raffle.elmetix.presentation.activity.elmeTix

import android.content.Context
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import app.analytics.AnalyticsUtil
import app.config.AppConfig
import app.bridator.navigation.LayoutIds
import app.bridator.navigation.StringResources
import com.teldadex.common.observer.lifecycle.AppLifecycleListener
import com.teldadex.raffle.elmetix.domain.model.ButtonHandlerModel
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ElmeTixWebviewActivity() : ElmeTixWebviewActivityBase(),
    AppLifecycleListener.AppStateListener {

    @Inject
    lateinit var lifecycleListener: AppLifecycleListener

    @Inject
    lateinit var appPreferences: AnalyticsUtil

    private lateinit var uri: String

    override fun getLayoutId(): Int = LayoutIds.layout_default_webview

    override fun onForeground() {
        loadStartPage()
    }

    override fun setupViews() {}

    override fun onBackground() {
    }

    /**
     * The intent must carry the URI extra, because uri is lateinit and reading it unset throws. A
     * path "games" gives the base URL followed by "games?HibritView=1".
     */
    override fun getStartUrl(): String {
        intent.extras?.let {
            if (it.getString(URI) != null) {
                uri = it.getString(URI)!!
            }
        }
        return "${AppConfig.getBaseUrl()}$uri?HibritView=1"
    }

    override fun onBackPressed() {
        // Back first walks the web history, and the activity closes with a cancelled result only
        // when no history is left.
        setResult(RESULT_CANCELED)
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    class AndroidJsBridge(private val context: Context) {
        // Tracks the purchase revenue on Adjust when the first item's name matches one of the known games
        @JavascriptInterface
        fun getAdjustModel(adjustModel: String) {
            // Runs when page JavaScript calls it; malformed JSON makes Gson throw.
            val model: ButtonHandlerModel =
                GsonInstrumentation.fromJson(Gson(), adjustModel, ButtonHandlerModel::class.java)
            val s1 = model.ecommerce?.items?.firstOrNull()?.itemName
            // equals on a nullable String accepts null, so a missing item name matches nothing.
            // Three names come from string resources and the others from the constants below.
            if (s1.equals(asagiYukariGame) ||
                s1.equals(superCarkifelekGame) ||
                s1.equals(
                    mayinTarlasiGame
                ) ||
                s1.equals(context.getString(StringResources.plinko)) ||
                s1.equals(superOnluGame) ||
                s1.equals(context.getString(StringResources.super_penalti)) ||
                s1.equals(
                    superTombalaGame
                ) ||
                s1.equals(context.getString(StringResources.zeplin))
            ) {
                // An event is tracked only when value is present. For example, 150 becomes revenue
                // 150.0 in the given currency under the androidToken event token.
                model.ecommerce?.value?.toDouble()?.let {
                    val adjustEvent = AdjustEvent(model.androidToken)
                    adjustEvent.setRevenue(it, model.ecommerce?.currency)
                    Adjust.trackEvent(adjustEvent)
                }
            }
        }

        private val asagiYukariGame = "AsagiYukari"
        private val superCarkifelekGame = "Süper Çarkıfelek"
        private val superTombalaGame = "Süper Tombala"
        private val superOnluGame = "Süper Onlu"
        private val mayinTarlasiGame = "MayinTarlasi"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleListener.addAppStateListener(this)
        webView.settings.javaScriptEnabled = true
        // textZoom 100 keeps page text at its designed size whatever the system font scale is.
        webView.settings.textZoom = 100
        webView.addJavascriptInterface(AndroidJsBridge(this), "Android")
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val URI = "URI"
    }
}
