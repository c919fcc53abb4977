/*
 * Shows the promotions web page in a fragment whose base class loads getUrl. This class supplies
 * the layout, the back button and title, and the page address. Registering with
 * AppLifecycleListener in onCreate makes each return to the foreground reload the initial page.
 */
package com.teldadex.ui.taboutside.myaccount.activities

import android.os.Bundle
import android.view.View
import com.teldadex.R
import com.teldadex.common.observer.lifecycle.AppLifecycleListener
import com.teldadex.common.observer.lifecycle.AppLifecycleListener.AppStateListener
import app.config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyPromotionsFragment : MyPromotionsBaseFragment(), AppStateListener {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleListener.addAppStateListener(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_webview
    }

    public override fun onViewBound(view: View) {
        setBackAndTitle(view, R.string.kapat, R.string.my_promotions_title)
    }

    @Inject
    lateinit var lifecycleListener: AppLifecycleListener

    public override fun onForeground() {
        loadInitialPage()
    }

    public override fun onBackground() {
    }

    override fun getUrl(): String {
        // Here the HibritView flag is sent as 1, whereas the deposit and personal-info pages send
        // true.
        return AppConfig.getBaseUrl() + "/hesabim/promosyon-girisi?HibritView=1"
    }
}
