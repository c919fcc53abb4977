/*
 * Opens a web page in the shared ConsentWebViewActivity screen and sets its title pair in
 * setupViews. openWithUrl puts an address in the "url" extra, and onCreate copies that extra into
 * url. getStartUrl returns url, or a fixed path under AppConfig.baseUrl() when url is empty.
 */
package com.teldadex.common.ui.kvkk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.teldadex.common.ui.base.ConsentWebViewActivity
import app.config.AppConfig
import app.res.ids.LayoutIds
import app.res.ids.StringResources

class AcikRizaMetniActivity : ConsentWebViewActivity() {

    /**
     * Empty means no address was passed, so getStartUrl uses the default path.
     */
    private var url: String = ""

    override fun getLayoutId(): Int {
        return LayoutIds.activity_webview
    }

    override fun getStartUrl(): String {
        return if (url.isNotEmpty()) {
            url
        } else {
            AppConfig.baseUrl() + "/kisisel-verileri-koruma/acik-riza-metni?HibritView=1"
        }
    }

    override fun setupViews() {
        setTitles(StringResources.kapat, StringResources.acik_riza_metni)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent ?: return
        intent.extras?.apply {
            // A missing "url" key leaves url as an empty string, never null.
            url = getString("url") ?: ""
        }
    }

    companion object {
        @JvmStatic
        fun openWithUrl(context: Context?, url: String) {
            val intent = Intent(context, AcikRizaMetniActivity::class.java)
            intent.putExtra("url", url)
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a Context
            // that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
        }
    }
}
