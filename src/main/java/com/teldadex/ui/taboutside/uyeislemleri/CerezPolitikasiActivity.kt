/*
 * Configures a web-view screen that loads the cookie policy page from the configured base URL and
 * shows its close and title labels.
 */
package com.teldadex.ui.taboutside.uyeislemleri

import app.config.AppConfig
import com.teldadex.R

class CerezPolitikasiActivity : CerezPolitikasiActivityBase() {

    override fun getLayoutId() = R.layout.activity_webview

    override fun getStartUrl(): String =
        "${AppConfig.baseUrl}/gizlilik/cerez-politikamiz?HibritView=true"

    override fun setupViews() = setTitles (R.string.kapat, R.string.cerez_politikası_uppercase)
}
