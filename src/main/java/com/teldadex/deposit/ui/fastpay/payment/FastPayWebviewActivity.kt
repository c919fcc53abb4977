/*
 * Shows, inside the base web activity, the configured base URL followed by the path passed as the
 * "URI" intent extra. It registers with the app lifecycle listener on creation, so each return to
 * the foreground calls loadStartPage.
 */
package com.teldadex.deposit.ui.fastpay.payment

import android.os.Bundle
import com.teldadex.common.ui.base.BaseWebActivity
import com.teldadex.common.observer.lifecycle.AppLifecycleListener
import com.teldadex.deposit.R
import app.config.AppConfig
import javax.inject.Inject

class FastPayWebviewActivity : BaseWebActivity(), AppLifecycleListener.AppStateListener {

    override fun getLayoutId(): Int = R.layout.activity_fast_pay_webview
    @set:Inject
    lateinit var lifecycleListener: AppLifecycleListener

    private lateinit var uri: String

    override fun getStartUrl(): String {
        val extras = intent.extras
        // Without a "URI" string extra, uri stays unset and the read below throws.
        extras?.getString("URI")?.let {
            uri = extras.getString("URI")!!
        }
        return AppConfig.baseUrl() + uri
    }

    override fun setupViews() {}

    override fun onBackPressed() {
        // This is set before either branch, so leaving by back always reports canceled.
        setResult(RESULT_CANCELED)
        if (webView.canGoBack()) {
            webView.goBack()
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleListener.addAppStateListener(this)
    }

    override fun onBackground() {
    }

    override fun onForeground() {
        loadStartPage()
    }

    companion object
}
