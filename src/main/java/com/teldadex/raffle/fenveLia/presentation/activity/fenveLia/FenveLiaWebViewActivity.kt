/*
 * Shows a virtual betting game in a web view, built from a game path passed in the launch intent.
 * start stores the path, getStartUrl joins it to the configured base URL, and the page reloads
 * whenever the app returns to the foreground.
 */
package com.teldadex.raffle.fenveLia.presentation.activity.fenveLia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.teldadex.common.observer.lifecycle.AppLifecycleListener
import app.config.AppConfig
import javax.inject.Inject
import app.bridator.navigation.LayoutIds

class FenveLiaWebViewActivity : FenveLiaWebViewActivityBase(),
    AppLifecycleListener.AppStateListener {

    companion object {
        fun start(context: Context?, gameUri: String) {
            context?.startActivity(Intent(context, FenveLiaWebViewActivity::class.java).apply {
                putExtra("gameUri", gameUri)
            })
        }
    }

    @Inject
    lateinit var lifecycleListener: AppLifecycleListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleListener.addAppStateListener(this)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.layout_default_webview
    }

    override fun setupViews() = Unit

    override fun getStartUrl(): String {
        val gameUri: String = intent.getStringExtra("gameUri") ?: ""
        // For example, a path of /g1 gives <base>/sanal-bahis/g1?HibritView=1. A missing extra
        // leaves the path part empty.
        return "${AppConfig.instance.baseUrl}/sanal-bahis${gameUri}?HibritView=1"
    }

    override fun onForeground() {
        loadStartPage()
    }

    override fun onBackground() = Unit

    override fun onBackPressed() {
        // The cancelled result is set before either branch, whether the web view steps back or the
        // activity closes.
        setResult(RESULT_CANCELED)
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
