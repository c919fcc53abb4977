/*
 * Shows the cookie and SDK policy text and bolds chosen substrings. Two of those substrings become
 * links: one to the privacy text, one to the cancellation screen. The accept button's behaviour
 * depends on the consent state in CookiesAndSdkRepository. onCreate sets mBinding before
 * setupViews, which reads it and builds typefaceBold before any span uses it.
 */
package com.teldadex.ui.taboutside.about.cookiesandsdk

import app.analytics.CookiesAndSdkRepository
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.teldadex.R
import com.teldadex.common.ui.kvkk.AydinlatmaMetniActivity
import app.binding2.CookiesAndSdkPolicyBinding
import app.ext.trackViewClick
import app.helpers.applyTypefaceToSpan
import app.helpers.setClickableSpan
import javax.inject.Inject

class CookiesAndSdkPolicyActivity : HiltCookiesAndSdkPolicyActivity() {

    @Inject
    lateinit var cookiesAndSdkRepository: CookiesAndSdkRepository

    private lateinit var mBinding: CookiesAndSdkPolicyBinding

    private lateinit var typefaceBold: Typeface

    private fun setupViews() {
        // Builds a bold typeface once, which every applyTypefaceToSpan call below reuses.
        typefaceBold = Typeface.create(
            ResourcesCompat.getFont(this, R.font.ttf_roboto_bold),
            Typeface.NORMAL
        )

        mBinding.includedBar.txtTitle.text = getString(R.string.cookies_and_sdk_pref_uppercase)
        mBinding.includedBar.btnBack.trackViewClick { onBackClick(it) }

        mBinding.footerText.run {
            applyTypefaceToSpan(getString(R.string.cookies_and_sdk_desc_top_1_span_1), typefaceBold)
            applyTypefaceToSpan(getString(R.string.cookies_and_sdk_desc_top_1_span_2), typefaceBold)
            applyTypefaceToSpan(getString(R.string.cookies_and_sdk_desc_top_1_span_3), typefaceBold)
            // The fourth substring becomes a link in clr_0277BD that opens the privacy text.
            setClickableSpan(
                getString(R.string.cookies_and_sdk_desc_top_1_span_4),
                true,
                R.color.clr_0277BD,
                0
            ) { openPrivacyPolicy(it) }
        }

        mBinding.valueText.run {
            applyTypefaceToSpan(getString(R.string.cookies_and_sdk_desc_top_7_span_1), typefaceBold)
        }

        mBinding.hintText.run {
            applyTypefaceToSpan(getString(R.string.cookies_and_sdk_desc_top_8_span_1), typefaceBold)
        }

        mBinding.cookieText.run {
            applyTypefaceToSpan(getString(R.string.cookies_and_sdk_desc_bottom_4_span_1), typefaceBold)
        }

        mBinding.linkText.apply {
            // The link in linkText opens CancellationApplicationActivity.
            setClickableSpan(
                getString(R.string.cookies_and_sdk_desc_bottom_4_span_2),
                true,
                R.color.clr_0277BD,
                0
            ) { openCancellation(it) }
        }

        mBinding.acceptButton.trackViewClick { onActionClick(it) }
    }

    private fun onBackClick(view: View) {
        goBackPressed()
    }

    private fun openPrivacyPolicy(view: View) {
        Intent(this, AydinlatmaMetniActivity::class.java).apply {
            // false under arg_title, while TextShowActivity's terms route passes true.
            putExtra("arg_title", false)
        }.run {
            startActivity(this)
        }
    }

    private fun openCancellation(view: View) {
        startActivity(Intent(this, CancellationApplicationActivity::class.java))
    }

    /**
     * Before the consent is accepted this goes back to the consent sheet; once it is, the forced
     * consent check holds and EmptyCookiesAndSdkActivity opens.
     */
    private fun onActionClick(view: View) {
        // The when has no else, so accepted consent with needsConsent(true) false leaves the
        // screen as is.
        when {
            cookiesAndSdkRepository.isConsentAccepted().not() -> goBackPressed()
            cookiesAndSdkRepository.needsConsent(true) -> EmptyCookiesAndSdkActivity.start(this, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding is lateinit and must be set here before setupViews touches it.
        mBinding = CookiesAndSdkPolicyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        setupViews()
    }

}
