/*
 * Shows one of two things, chosen by intent extras: a string resource rendered as HTML in a
 * scrolling TextView, or an agreement fetched from the server into a WebView. onCreate picks the
 * branch. Only the WebView branch with to_page equal to 1 calls loadContract, whose callback hands
 * the data to showContract. The pending request sits in the call field so that loadContract and
 * onPause can cancel it. onNewIntent reports each incoming deep link to Adjust, then routes known
 * schemes to other screens.
 */
package com.teldadex.ui.taboutside.about

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.webkit.WebView
import android.widget.ScrollView
import android.widget.TextView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.teldadex.R
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.features.member.model.Contract
import com.teldadex.base.TeldadexApplication
import com.teldadex.common.ui.base.BaseDialogActivity
import com.teldadex.common.ui.kvkk.AydinlatmaMetniActivity
import com.newrelic.agent.android.NewRelic
import app.bulletin.util.TermsLinkMovementMethod
import app.network.ApiCallback
import retrofit2.Call
import retrofit2.Response

class TextShowActivity : BaseDialogActivity() {

    companion object {
        /**
         * Sets no to_page extra, so an intent built here never triggers loadContract; given a real
         * string id it takes the text branch of onCreate.
         */
        fun createIntent(context: Context?, headerResId: Int, strResKey: Int): Intent {
            return Intent(context, TextShowActivity::class.java).apply {
                putExtra("str_res_key", strResKey)
                putExtra("header_res_id", headerResId)
            }
        }

        /**
         * Used as the NewRelic interaction name for this screen.
         */
        private val className: String = TextShowActivity::class.java.getName()
    }

    private var textView: TextView? = null
    private var webView: WebView? = null
    /**
     * Holds the in-flight agreement request; null until the first load.
     */
    private var call: Call<BaseModel<Contract>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_text_show)

        NewRelic.setInteractionName(className)

        textView = findViewById(R.id.tv_text_show)
        // The !! throws if the layout has no sv_text_show view.
        val scrollView = findViewById<ScrollView>(R.id.sv_text_show)!!
        webView = findViewById(R.id.web_view_text_show)

        val intent: Intent? = getIntent()
        if (intent != null) {
            val header = intent.getIntExtra("header_res_id", -1)
            val strRezId = intent.getIntExtra("str_res_key", -1)
            // Defaults to -1, and only the value 1 fetches the agreement.
            var key = intent.getIntExtra("to_page", -1)

            // -1 is the absence marker for both ids, e.g. a header id with no str_res_key goes to
            // the web view branch.
            if (strRezId != -1) {
                val textContext = getString(strRezId)
                scrollView.visibility = View.VISIBLE
                setTitles(-1, header)
                // No image getter is passed, and HtmlListTagHandler receives the tags the parser
                // hands to a tag handler.
                textView?.setText(
                    Html.fromHtml(
                        textContext,
                        null,
                        HtmlListTagHandler()
                    )
                )
                // The transparent highlight hides the colour a tapped span would otherwise show,
                // and TermsLinkMovementMethod takes the taps on links.
                textView?.setHighlightColor(Color.TRANSPARENT)
                textView?.setMovementMethod(TermsLinkMovementMethod(this))
            } else {
                setTitles(-1, header)
                webView?.visibility = View.VISIBLE
                // For any to_page other than 1 the web view is made visible but nothing is loaded
                // into it.
                if (key == 1) {
                    loadContract()
                }
            }
        } else {
            finish()
        }
    }

    private fun loadContract() {
        // Cancels an earlier request so that two responses cannot both reach showContract.
        call?.cancel()
        // Paired with the hideLoading call in onRequestFinished.
        showLoading2()
        call = TeldadexApplication.getInstance().appConfig.getAgreement()

        call?.enqueue(object : ApiCallback<Contract>() {
            override fun onSuccess(
                call: Call<BaseModel<Contract>>,
                response: Response<BaseModel<Contract>>?,
            ) {
                // A null body or null data leaves the web view empty and shows no error.
                if (response?.body() == null) return

                val model = response.body()!!
                model.data?.let {
                    showContract(it)
                }
            }

            override fun onError(
                code: Int,
                errors: MutableList<TeldadexApiError>?,
                model: Any?,
            ) {
                // The model is cast unchecked, and handleError does not use it.
                handleError(code, errors, model as BaseModel<Contract>?)
            }

            fun handleError(code: Int, errors: List<*>?, model: BaseModel<Contract>?) {
                // Error UI is skipped once the activity is finishing.
                if (!isFinishing) {
                    handleResponseError(errors, code, true)
                }
            }

            override fun onRequestFinished() {
                hideLoading()
            }
        })
    }

    /**
     * Public entry that lets other code feed an intent through the same deep link routing.
     */
    fun handleNewIntent(intent: Intent) {
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        // The !! throws if the intent is null.
        val appLinkData: Uri? = intent!!.getData()

        // Every intent's data, including a null one, is reported to Adjust before the scheme is
        // checked.
        Adjust.processDeeplink(AdjustDeeplink(appLinkData), getApplicationContext())
        if (intent.getScheme() == null) {
            super.onNewIntent(intent)
            return
        }

        timber.log.Timber.d("Scheme:" + intent.getScheme())
        timber.log.Timber.d(
            "activity_about_app_scheme_terms:"
                    + getString(R.string.activity_about_app_scheme_terms)
        )
        timber.log.Timber.d(
            "activity_about_app_scheme_privacy:"
                    + getString(R.string.activity_about_app_scheme_privacy)
        )
        timber.log.Timber.d(
            "activity_about_app_scheme_membership:"
                    + getString(R.string.activity_about_app_scheme_membership)
        )
        timber.log.Timber.d(
            "activity_about_app_scheme_balance:"
                    + getString(R.string.activity_about_app_scheme_balance)
        )
        timber.log.Timber.d(
            "activity_about_app_scheme_bulletin:"
                    + getString(R.string.activity_about_app_scheme_bulletin)
        )

        // A scheme equal to the terms string opens AydinlatmaMetniActivity. Membership, balance
        // and bulletin open InnerWebViewActivity with a title and path pair from resources. The
        // privacy scheme is logged but has no branch, so it falls to super.
        val scheme = intent.getScheme()
        if (scheme == getString(R.string.activity_about_app_scheme_terms)) {
            val mIntent =
                Intent(this@TextShowActivity, AydinlatmaMetniActivity::class.java)
            // Passed as a boolean true here, whereas CookiesAndSdkPolicyActivity passes false
            // under the same key.
            mIntent.putExtra("arg_title", true)
            startActivity(mIntent)
        } else if (scheme == getString(R.string.activity_about_app_scheme_membership)) {
            val mIntent =
                Intent(this@TextShowActivity, InnerWebViewActivity::class.java)
            mIntent.putExtra(
                "arg_title", getString(
                    R.string.help_membership_process_title
                )
            )
            // These keys match the ones InnerWebViewActivity reads before its super.onCreate.
            mIntent.putExtra(
                "arg_path", getString(
                    R.string.help_membership_process_path
                )
            )
            startActivity(mIntent)
        } else if (scheme == getString(R.string.activity_about_app_scheme_balance)) {
            val mIntent =
                Intent(this@TextShowActivity, InnerWebViewActivity::class.java)
            mIntent.putExtra(
                "arg_title",
                getString(R.string.help_balance_title)
            )
            mIntent.putExtra("arg_path", getString(R.string.help_balance_path))
            startActivity(mIntent)
        } else if (scheme == getString(R.string.activity_about_app_scheme_bulletin)) {
            val mIntent =
                Intent(this@TextShowActivity, InnerWebViewActivity::class.java)
            mIntent.putExtra(
                "arg_title",
                getString(R.string.help_bulletin_title)
            )
            mIntent.putExtra("arg_path", getString(R.string.help_bulletin_path))
            startActivity(mIntent)
        } else {
            super.onNewIntent(intent)
        }
    }

    fun showContract(contract: Contract) {
        // contract.content is inserted as raw markup inside body, with a style block that sets an
        // asset font, size and colour.
        val html =
            "<html>\n" +
                    "  <style type=\"text/css\"> \n" +
                    "   @font-face { \n" +
                    "       font-family: MyFont; \n" +
                    "       src: url(\"file:///android_asset/fonts/Ubuntu-R.ttf\") \n" +
                    "   } \n" +
                    "   body { \n" +
                    "       font-family: MyFont; \n" +
                    "       font-size: 14px; \n" +
                    "       color: #22494e; \n" +
                    "   } \n" +
                    "  </style> \n" +
                    "  <body>\n" +
                    contract.content +
                    "  </body>\n" +
                    "</html>"
        webView!!.setBackgroundColor(Color.TRANSPARENT)
        webView!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        webView!!.loadDataWithBaseURL(
            "file:///android_asset/",
            html,
            "text/html",
            "UTF-8",
            "null"
        )
        // Forces a redraw after the layer and content change.
        webView!!.invalidate()
    }

    override fun onPause() {
        super.onPause()
        // A load cancelled here is not retried on resume, since only onCreate calls loadContract.
        call?.cancel()
    }
}
