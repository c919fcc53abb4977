/*
 * Shows a web page under a title, both passed as intent extras by start. setupViews reads them and
 * finishes the screen when the URL is empty.
 */
package com.teldadex.common.ui

import android.content.Context
import android.content.Intent
import com.teldadex.common.ui.base.BaseWebActivity
import app.res.ids.LayoutIds
import app.res.ids.StringResources

class GenericWebViewActivity : BaseWebActivity() {
    companion object {
        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, GenericWebViewActivity::class.java)
            intent.putExtra("KEY_TITLE", title)
            intent.putExtra("KEY_URL", url)
            // NEW_TASK lets start be called with a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private var title = ""
    private var url = ""
    override fun getLayoutId(): Int = LayoutIds.activity_webview
    override fun getStartUrl(): String = url

    override fun setupViews() {
        title = intent.getStringExtra("KEY_TITLE").orEmpty()
        url = intent.getStringExtra("KEY_URL").orEmpty()
        if (url.isEmpty()) finish()
        setTitleText(StringResources.kapat, title)
    }
}
