/*
 * Hosts the in-app deposit page in a web view activity. The base class loads getStartUrl, while
 * this class supplies the layout, the titles and a screen-view analytics event. It registers
 * itself with AppLifecycleListener in onCreate, so each return of the app to the foreground
 * reloads the start page.
 */
package com.teldadex.ui.taboutside.myaccount.activities

import app.analytics.AnalyticsUtil
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.teldadex.R
import com.teldadex.common.observer.lifecycle.AppLifecycleListener
import com.teldadex.common.observer.lifecycle.AppLifecycleListener.AppStateListener
import app.config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DepositMoneyWebViewActivity : DepositMoneyWebViewBaseActivity(), AppStateListener {
    @Inject
    lateinit var lifecycleListener: AppLifecycleListener


    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must stay after super.onCreate, because Hilt fills lifecycleListener during
        // that call and reading the lateinit earlier would throw.
        lifecycleListener.addAppStateListener(this)
    }

    override fun onForeground() {
        this.loadStartPage()
    }

    override fun onBackground() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    override fun getStartUrl(): String {
        return AppConfig.getBaseUrl() + "/hesabim/para-yatirma?HibritView=true"
    }

    override fun setupViews() {
        this.setTitles(R.string.kapat, R.string.para_yatirma)
        analyticsUtil.logScreenView("Hesabım-Para Yatırma")
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, DepositMoneyWebViewActivity::class.java)
        }
    }
}
