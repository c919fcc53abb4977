/*
 * Points a web-view screen at the responsible-gaming page under the configured base URL, with
 * close and title labels from resources.
 */
package com.teldadex.ui.taboutside.uyeislemleri

import app.config.AppConfig
import com.teldadex.R

class SorumluOyunActivity : SorumluOyunActivityBase() {

    override fun getLayoutId() = R.layout.activity_webview

    override fun getStartUrl(): String =
        "${AppConfig.baseUrl}/hakkimizda/sorumlu-oyun?HibritView=1"

    override fun setupViews() = setTitles(R.string.kapat, R.string.sorumlu_oyun)
}
