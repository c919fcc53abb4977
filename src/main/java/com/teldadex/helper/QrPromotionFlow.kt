/*
 * Runs a QR promotion redemption from a confirmation dialog to a result dialog.
 * showClarificationDialog is the entry point: its positive button starts applyPromotion, and its
 * negative button opens the privacy notice with the code and hash. applyPromotion first sends
 * logged-out biometric users to the login manager, then asks the repository to validate the code
 * and hash. The repository's callbacks lead to either the congratulation dialog or the error
 * dialog. Each login request overwrites loginCallback, so the field only ever holds the latest
 * callback.
 */
package com.teldadex.helper

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.airbnb.lottie.LottieAnimationView
import com.teldadex.R
import com.teldadex.api.core.managers.LoginType
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.common.ui.dialog.InfoDialog
import com.teldadex.common.ui.kvkk.AydinlatmaMetniActivity
import com.teldadex.bridator.BridaTorActivity
import app.analytics.LoginManager
import app.analytics.QrPromotionRepository
import timber.log.Timber

class QrPromotionFlow(
    private val sessionManager: SessionManager,
    private val loginManager: LoginManager,
    private val qrPromotionRepository: QrPromotionRepository
) {

    // Holds the callback most recently handed to the login manager.
    private var loginCallback: (SessionManager.LoginState) -> Unit = { }

    /**
     * Nothing is validated until the user taps a button on this dialog.
     */
    fun showClarificationDialog(
        activity: BridaTorActivity,
        code: String,
        hash: String
    ) {
        val dialog = InfoDialog(
            title = activity.getString(R.string.promotion_clarification_popup_title),
            message = activity.getString(R.string.promotion_clarification_popup_description),
            icon = ContextCompat.getDrawable(activity, R.drawable.ic_popup_info),
            positiveButtonText = activity.getString(R.string.move_on),
            negativeButtonText = activity.getString(R.string.aydinlatma_metni_k),
            onPositiveClick = { applyPromotion(activity, code, hash) },
            onNegativeClick = { openPrivacyNoticeFromPopup(activity, code, hash) }
        )
        // All three dialogs in this flow use the same fragment tag.
        dialog.show(activity.supportFragmentManager, InfoDialog::class.java.canonicalName)
    }

    /**
     * The extras carry the code and hash, so the flow can continue once the notice returns through
     * the activity's promotionResultLauncher.
     */
    private fun openPrivacyNoticeFromPopup(activity: BridaTorActivity, code: String, hash: String) {
        Intent(activity, AydinlatmaMetniActivity::class.java).run {
            putExtra("code_opening_from_promotion", code)
            putExtra("hash_opening_from_promotion", hash)
            activity.promotionResultLauncher.launch(this)
        }
    }

    // Biometric users that are not logged in are asked to log in first; the promotion is retried afterwards.
    private fun applyPromotion(activity: BridaTorActivity?, code: String, hash: String) {
        // A null activity ends the flow with only a log entry; no dialog is shown.
        if (activity == null) {
            Timber.e("QR PROMOTION FAILED - The provided activity was null")
            return
        }

        // The animation view may be missing from the layout, so it is passed on as nullable and
        // the dialogs skip it in that case.
        val animationView = activity.findViewById<LottieAnimationView>(R.id.anim_promotion)

        // Only biometric users are asked to log in here. Other logged-out users go straight to
        // validation, and showSuccessAfterLogin asks them to log in before the success dialog.
        if (!sessionManager.isLoggedIn && sessionManager.loginType == LoginType.BIOMETRIC) {
            val callback = { state: SessionManager.LoginState ->
                if (state.isLogin()) {
                    // The retry runs the whole check again. If the session still reports logged
                    // out, login is requested again.
                    applyPromotion(activity, code, hash)
                }
            }

            // The stored callback and the one passed to requestLogin are the same lambda.
            loginCallback = callback
            loginManager.requestLogin(callback)
            return
        }

        qrPromotionRepository.validate(
            code = code,
            hash = hash,
            successCallback = { amount ->
                showSuccessAfterLogin(activity, animationView, amount)
            },
            failCallback = { error ->
                showErrorDialog(activity, error)
            }
        )
    }

    private fun showSuccessAfterLogin(
        activity: BridaTorActivity,
        animationView: LottieAnimationView?,
        amount: String
    ) {
        // The successful amount is shown only to a logged-in session. Otherwise the dialog waits
        // for a successful login, and a failed login shows nothing.
        if (sessionManager.isLoggedIn) {
            showSuccessDialog(activity = activity, animationView = animationView, amount = amount)
        } else {
            val callback = { state: SessionManager.LoginState ->
                if (state.isLogin()) {
                    showSuccessDialog(activity = activity, animationView = animationView, amount = amount)
                }
            }

            loginCallback = callback
            loginManager.requestLogin(callback)
        }
    }

    private fun showSuccessDialog(
        activity: AppCompatActivity,
        animationView: LottieAnimationView?,
        amount: String
    ) {
        // The animation stays visible until the dialog's OK button hides it.
        animationView?.visibility = View.VISIBLE

        // The amount is inserted into the string resource, then parsed as HTML, so markup in the
        // resource is rendered as styling.
        val message = HtmlCompat.fromHtml(
            activity.getString(R.string.promotion_success_message, amount),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        val dialog = InfoDialog(
            title = activity.getString(R.string.congratulations),
            icon = ContextCompat.getDrawable(activity, R.drawable.play_success_icon),
            positiveButtonText = activity.getString(R.string.ok),
            onPositiveClick = { animationView?.visibility = View.GONE },
            message = message
        )
        dialog.show(activity.supportFragmentManager, InfoDialog::class.java.canonicalName)
    }

    /**
     * The error text from the repository may be null and is passed to the dialog as is.
     */
    private fun showErrorDialog(activity: AppCompatActivity, error: String?) {
        InfoDialog(
            title = activity.getString(R.string.could_not_use_promotion),
            message = error,
            icon = ContextCompat.getDrawable(activity, R.drawable.ic_warning_sun_5),
            positiveButtonText = activity.getString(R.string.ok)
        ).show(activity.supportFragmentManager, InfoDialog::class.java.canonicalName)
    }
}
