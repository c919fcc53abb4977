/*
 * Opens an in-app web page at AppConfig.baseUrl() plus the arg_path extra, titled from arg_title;
 * missing extras become empty strings.
 */
package com.teldadex.ui.taboutside.about

import android.os.Bundle
import com.teldadex.R
import app.config.AppConfig

class InnerWebViewActivity : HiltInnerWebViewActivity() {

    companion object

    private var title = ""
    private var path = ""

    override fun getStartUrl(): String =
        AppConfig.baseUrl() + path

    override fun setupViews() {
        setTitleText(R.string.kapat, title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both fields are filled before super.onCreate, so anything the superclass runs there sees
        // the extras.
        title = intent.getStringExtra("arg_title").orEmpty()
        path = intent.getStringExtra("arg_path").orEmpty()

        super.onCreate(savedInstanceState)
    }
}
