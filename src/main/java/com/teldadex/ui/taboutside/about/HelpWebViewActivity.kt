/*
 * Shows a help page in a web view whose address comes from the KEY_URL extra. setupViews inflates
 * the binding, stores the extra in url, which getStartUrl returns, and wires the header's back and
 * close buttons.
 */
package com.teldadex.ui.taboutside.about

import com.teldadex.R
import com.teldadex.common.ui.base.BaseWebActivity
import app.ext.trackSafeClick
import app.ext.trackViewClick
import app.ui.binding.HelpWebviewBinding

class HelpWebViewActivity : BaseWebActivity() {

    companion object

    private var binding: HelpWebviewBinding? = null
    private var url = ""

    override fun getLayoutId(): Int =
        R.layout.activity_help_webview

    override fun getStartUrl(): String =
        url

    override fun setupViews() {
        binding = HelpWebviewBinding.inflate(layoutInflater)

        setHybridView(true)
        setContentView(binding?.root)

        url = intent.getStringExtra("KEY_URL") ?: ""
        // An absent extra becomes "" through the elvis, so null and whitespace-only values both
        // finish the activity and return before any header wiring.
        if (url.isBlank()) {
            finish()
            return
        }

        binding?.topInclude?.apply {
            header.back.trackSafeClick { goBackPressed() }
            title.setText(R.string.help_upper_case)
            topButton.setText(R.string.close)
            topButton.trackViewClick { finish() }
        }
    }
}
