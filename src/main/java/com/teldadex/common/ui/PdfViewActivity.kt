/*
 * Shows a PDF loaded from a URL in a dialog-styled screen, titled with text passed by whoever
 * opens it. The companion's start puts the title and URL into the intent under two keys, and
 * onCreate reads them back, using empty strings when they are missing. setupPdfView shows a
 * loading indicator, then starts the load. Its status listener hides the indicator on success or
 * on error, and on error it also shows an alert whose button finishes the screen.
 */
package com.teldadex.common.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.teldadex.common.ui.base.BaseDialogActivity
import com.rajat.pdfviewer.PdfRendererView
import app.binding2.ActivityPdfViewBinding
import res.R
import app.ui.helper.Instrumentation
import app.defaults.toUpperCaseText
class PdfViewActivity : BaseDialogActivity(), PdfRendererView.StatusCallBack {

    companion object {
        /**
         * The two extra keys must match the ones onCreate reads, or the screen opens with an empty
         * title and URL.
         */
        fun start(context: Context, title: String, url: String) {
            Intent(context, PdfViewActivity::class.java).apply {
                putExtra("KEY_TITLE", title)
                putExtra("KEY_URL", url)
            }.also {
                context.startActivity(it)
            }
        }
    }

    private lateinit var binding: ActivityPdfViewBinding

    private var url = ""
    private var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        title = intent.getStringExtra("KEY_TITLE").orEmpty()
        url = intent.getStringExtra("KEY_URL").orEmpty()

        // The title is upper-cased with toUpperCaseText before it is shown.
        setTitleText(R.string.kapat, title.toUpperCaseText())
        Instrumentation.trackViewClick(binding.toolbar.back, this::goBack, "com.teldadex.common.ui.PdfViewActivity:29", null)

        setupPdfView()
    }

    private fun setupPdfView() {
        // The indicator is shown before the load starts, so it covers the whole download, and each
        // callback below hides it.
        showLoading2()
        binding.pdfView.statusListener = object : PdfRendererView.StatusCallBack {
            override fun onPdfLoadSuccess(absolutePath: String) {
                hideLoading()
            }

            override fun onError(error: Throwable) {
                showAlertDialog(
                    R.string.popup_not_succeed,
                    getString(R.string.general_error_message_v2),
                    { _, _ -> finish() }, false
                )
                hideLoading()
                // The listener is detached after the first error, so later status calls from the
                // view no longer reach this object.
                binding.pdfView.statusListener = null
                super.onError(error)
            }
        }
        // The load gets this activity's lifecycleScope and lifecycle, so it is tied to the
        // screen's lifetime.
        binding.pdfView.initWithUrl(url, lifecycleCoroutineScope = lifecycleScope, lifecycle = lifecycle)
    }
}
