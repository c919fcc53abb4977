/*
 * Shows a cookies-and-SDK bottom sheet over an otherwise empty screen and acts as the sheet's
 * listener. The launch intent carries a flag that is passed on to the sheet. Most callbacks log an
 * event through the view model, and several close the screen. Closing always returns RESULT_OK
 * with an empty intent.
 */
package com.teldadex.ui.taboutside.about.cookiesandsdk

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.teldadex.R
import app.ui.binding.CookiesSdkEmptyBinding
import app.ext.hideKeyboardForActivity
class EmptyCookiesAndSdkActivity : HiltEmptyCookiesAndSdkActivity(), CookiesAndSdkListener {

	companion object {
		fun start(context: Context, isFromPolicy: Boolean) {
			context.startActivity(createIntent(context, isFromPolicy))
		}

		fun createIntent(context: Context, isFromPolicy: Boolean): Intent = Intent(context, EmptyCookiesAndSdkActivity::class.java).apply {
			// The flag is read back by isFromPolicy in onCreate. A missing extra counts as false.
			putExtra("is_from_cookies_and_sdk_policy", isFromPolicy)
		}
	}

	private val viewModel: CookiesAndSdkViewModel by viewModels()

	private var binding: CookiesSdkEmptyBinding? = null

	/**
	 * Intent'ten politika ekranından başlatılıp başlatılmadığını döndürür
	 */
	private fun Intent.isFromPolicy() = hasExtra("is_from_cookies_and_sdk_policy") && getBooleanExtra("is_from_cookies_and_sdk_policy", false)

	override fun onCreate(savedInstanceState: Bundle?) {
		// Passing zero for both animations means the screen opens without a transition.
		overridePendingTransition(0, 0)
		super.onCreate(savedInstanceState)

		binding = CookiesSdkEmptyBinding.inflate(layoutInflater).also {
			setContentView(it.root)
		}

		hideKeyboardForActivity()

		// This activity is the sheet's listener, so the callbacks below run when the user acts in
		// the sheet.
		CookiesAndSdkBottomSheetDialog.show(supportFragmentManager, intent.isFromPolicy(), this)
	}

	override fun onPause() {
		// The window is transparent while paused. onResume sets the tinted background again
		// whenever the screen returns to the front.
		window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.transparent)))
		overridePendingTransition(0, 0)
		super.onPause()
	}

	override fun onResume() {
		window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.black_opacity_20)))
		super.onResume()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Cleared so the binding is not held after the activity is destroyed.
		binding = null
	}

	/* CookiesAndSdkActionListener Impl */

	override fun onOpenPolicy() {
		finish()
	}

	override fun onOpenSdkInfo() {
		viewModel.trackEvent("Click", "\u00c7erez_ve_SDK_Tercihleri")
	}

	override fun onAccept() {
		viewModel.trackEvent("Click", "Kabul_Et")
		finish()
	}

	override fun onDecline() {
		viewModel.trackEvent("Click", "Reddet")
	}

	override fun onToggleSdk(isOn: Boolean) {
		// Both toggle callbacks choose the same on/off event name. They differ only in the second
		// value passed to trackEvent.
		val toggleEvent =
			if (isOn)
				"Switch_A\u00e7\u0131k"
			else
				"Switch_Kapal\u0131"

		viewModel.trackEvent(toggleEvent, "Kaydet")
		finish()
	}

	override fun onConsentChanged(isOn: Boolean) {
		val toggleEvent =
			if (isOn)
				"Switch_A\u00e7\u0131k"
			else
				"Switch_Kapal\u0131"

		viewModel.trackEvent(toggleEvent, "Kabul_Et")
		finish()
	}

	/**
	 * Aktivite owner'ına bir sonuç geri döndümek için kullanılıyor.
	 */
	override fun finish() {
		// finish is overridden, so onOpenPolicy, onAccept and both toggle callbacks all return
		// this result.
		setResult(RESULT_OK, Intent())
		super.finish()
	}
}
