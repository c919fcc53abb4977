/*
 * Shows a fixed page under AppConfig.baseUrl() in the shared web view screen, with a custom
 * WebViewClient supplied through createWebViewClient. That client checks each link the page
 * follows. Any address containing the aydinlatma-metni path opens AydinlatmaMetniActivity as its
 * own screen, and every other address loads in the web view.
 */
package com.teldadex.common.ui.kvkk

import android.content.Intent
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import com.teldadex.common.ui.base.BaseWebActivity
import app.config.AppConfig
import app.res.ids.LayoutIds
import app.res.ids.StringResources

class ElektronikTicariIletiActivity : BaseWebActivity() {

    override fun getLayoutId(): Int {
        return LayoutIds.activity_webview
    }

    override fun createWebViewClient(): WebViewClient {
        return ViewClient()
    }

    override fun getStartUrl(): String {
        return AppConfig.baseUrl() + "/elektronik-ticari-ileti?HibritView=1"
    }

    override fun setupViews() {
        setTitles(StringResources.kapat, StringResources.elektronik_ticari_ileti)
    }

    inner class ViewClient : HybridWebViewClient() {
        /**
         * Returning true tells the WebView that the app handled the navigation, so the current
         * page stays. Returning false lets the WebView load the address itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // A null or empty address skips the check and returns false.
            if (!TextUtils.isEmpty(url)) {
                if (url!!.contains("/kisisel-verileri-koruma/aydinlatma-metni")) {
                    startActivity(
                        Intent(
                            this@ElektronikTicariIletiActivity,
                            AydinlatmaMetniActivity::class.java
                        )
                    )
                    return true
                }
            }
            return false
        }
    }
}
