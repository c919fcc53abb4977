/*
 * Shows the personal-information web page in a fragment. The base class loads getUrl, and this
 * class supplies the layout, back button, title and address.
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
class PersonalInfoFragment : HiltInjectableFragment(), AppStateListener {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment registers as an app-state listener, but both callbacks are empty. Unlike
        // the promotions fragment, it does not reload when the app returns to the foreground.
        lifecycleListener.addAppStateListener(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_webview
    }

    public override fun onViewBound(view: View) {
        setBackAndTitle(view, R.string.kapat, R.string.kisisel_bilgilerim)
    }

    @Inject
    lateinit var lifecycleListener: AppLifecycleListener

    public override fun onForeground() {
    }

    public override fun onBackground() {
    }

    override fun getUrl(): String {
        return AppConfig.getBaseUrl() + "/hesabim/bilgilerim?HibritView=true"
    }
}
