/*
 * Hosts a virtual bet game in a webview. The start URL is the configured base URL, plus the path
 * from the "URI" extra, plus a fixed query parameter. Back steps through the webview history first
 * and always sets RESULT_CANCELED for the caller. Through the registered lifecycle listener, the
 * start page reloads whenever the app returns to the foreground.
 */
package com.teldadex.raffle.fenveLia.presentation.activity.virtualBet

import android.os.Bundle
import app.config.AppConfig
import app.bridator.navigation.LayoutIds
import com.teldadex.common.observer.lifecycle.AppLifecycleListener
import javax.inject.Inject

class VirtualBetWebviewActivity : VirtualBetWebviewActivityBase(), AppLifecycleListener.AppStateListener {
    @Inject
    lateinit var lifecycleListener: AppLifecycleListener

    private lateinit var uri: String

    override fun getLayoutId(): Int {
        return LayoutIds.layout_default_webview
    }

    override fun getStartUrl(): String {
        intent.extras?.getString("URI")?.let {
            uri = it
        }
        return AppConfig.settings.getBaseUrl() + uri + "?HibritView=1"
    }

    override fun setupViews() {}

    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleListener.addAppStateListener(this)
    }

    override fun onForeground() {
        loadStartPage()
    }

    override fun onBackground() {}

    companion object
}
