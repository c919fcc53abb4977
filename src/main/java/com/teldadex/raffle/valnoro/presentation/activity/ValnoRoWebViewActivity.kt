/*
 * Shows a web view that loads a path from the launching intent under the configured base URL and
 * passes revenue events from page scripts to Adjust. onCreate registers the activity for app
 * foreground and background callbacks and exposes the Adjust bridge to JavaScript as "Android".
 * Coming back to the foreground reloads the start page.
 */
package com.teldadex.raffle.valnoro.presentation.activity

import android.os.Bundle
import android.webkit.JavascriptInterface
import app.config.AppConfig
import app.bridator.navigation.LayoutIds
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.teldadex.common.observer.lifecycle.AppLifecycleListener
import com.teldadex.raffle.elmetix.domain.model.ButtonHandlerModel
import com.google.gson.Gson
import javax.inject.Inject

class ValnoRoWebViewActivity : HiltValnoRoWebViewActivity(), AppLifecycleListener.AppStateListener {

    companion object

    @Inject
    lateinit var lifecycleListener: AppLifecycleListener

    override fun getLayoutId(): Int =
        LayoutIds.layout_default_webview

    override fun setupViews() {}

    override fun getStartUrl(): String {
            val uri = intent.getStringExtra("URI") ?: ""
            // Adds HibritView=1 with & when the URI already has a query, otherwise with ?; "a?b=1"
            // gives base + "a?b=1&HibritView=1", and a missing extra gives base + "?HibritView=1".
            val concat = if (uri.contains("?")) "&" else "?"
            return AppConfig.getBaseUrl() + uri + concat + "HibritView=1"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // register app lifecycle listener
        lifecycleListener.addAppStateListener(this)
        webView.addJavascriptInterface(AdjustJsInterface(), "Android")
    }

    class AdjustJsInterface {
        @JavascriptInterface
        fun getAdjustModel(message: String) {
            with(
                Gson().fromJson(
                    message,
                    ButtonHandlerModel::class.java
                )
            ) {
                ecommerce?.value?.toDouble()?.let {
                    val adjustEvent = AdjustEvent(androidToken)
                    adjustEvent.setRevenue(it, ecommerce?.currency)
                    Adjust.trackEvent(adjustEvent)
                }
            }
        }
    }

    // called when the app goes to background
    override fun onBackground() {}

    // called when the app comes to foreground
    override fun onForeground() {
        loadStartPage()
    }

    override fun onBackPressed() {
        // The result is canceled whether back steps through web history or closes the activity.
        setResult(RESULT_CANCELED)
        if (webView.canGoBack()) {
            webView.goBack()
        } else super.onBackPressed()
    }

}
