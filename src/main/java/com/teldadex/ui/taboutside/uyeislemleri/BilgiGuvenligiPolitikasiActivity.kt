/*
 * Two overridden members point a web-view screen at the information-security policy page under the
 * configured base URL and set its close and title strings.
 */
package com.teldadex.ui.taboutside.uyeislemleri

import app.config.AppConfig
import com.teldadex.R

class BilgiGuvenligiPolitikasiActivity : BilgiGuvenligiPolitikasiActivityBase() {

    override fun getLayoutId() = R.layout.activity_webview
    override fun getStartUrl(): String =
        "${AppConfig.baseUrl}/hakkimizda/bilgi-guvenligi-politikasi?HibritView=true"

    override fun setupViews() = setTitles (R.string.kapat, R.string.bilgi_guvenligi_politikasi)

}
