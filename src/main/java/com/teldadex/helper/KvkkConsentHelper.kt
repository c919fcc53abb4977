/*
 * Sends a member's personal-data and contact consents to the server, and prepares the consent
 * checkboxes and links on a screen. saveConsent merges the new choices with those the member
 * already gave, calls onStarted, then posts the merged flags. ConsentCallback stores the same
 * merged flags in the session and calls onSucceeded on success, and its onRequestFinished hook
 * calls onFailed. bindConsentViews makes the two consent phrases open their text screens and hides
 * the checkbox of any consent already given.
 */
package com.teldadex.helper

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.teldadex.R
import com.teldadex.api.features.member.model.MemberModel
import com.teldadex.api.features.member.model.SavePersonalDataProtectionRequest
import com.teldadex.base.TeldadexApplication
import com.teldadex.common.ui.kvkk.AcikRizaMetniActivity
import com.teldadex.common.ui.kvkk.ElektronikTicariIletiActivity
import app.helpers.setClickableSpan
import app.auth.biometric.MemberSession
import app.network.ApiCallback
import com.teldadex.api.basemodel.BaseModel
import retrofit2.Call
import retrofit2.Response

class KvkkConsentHelper {

    companion object {

        fun saveConsent(
            memberManager: MemberSession,
            memberModel: MemberModel,
            kvkAllowed: Boolean,
            allowContact: Boolean,
            from: String,
            listener: ConsentListener
        ) {
            listener.onStarted()
            // A consent is sent as true if it was given before or is given now. For example,
            // isAllowContact true and allowContact false still sends true, so this call never
            // withdraws a consent.
            val body = SavePersonalDataProtectionRequest(
                memberModel.isKvkAllowed || kvkAllowed,
                memberModel.isAllowContact || allowContact,
                from
            )
            // The callback gets the raw inputs and works out the same ORs itself, so the session
            // and the listener match the request body.
            val callback = ConsentCallback(memberManager, memberModel, kvkAllowed, allowContact, listener)

            TeldadexApplication.getInstance().appConfig.savePersonalDataProtection(body).enqueue(callback)
        }

        fun bindConsentViews(
            activity: Activity,
            rootView: View,
            kvkAccepted: Boolean,
            commercialAccepted: Boolean
        ) {
            // These lookups expect the layout to hold each id; a view that is not found fails when
            // it is first used.
            val kvkCheckBox = rootView.findViewById<CheckBox>(R.id.cb_kvk_condition_first)
            val commercialCheckBox = rootView.findViewById<CheckBox>(R.id.cb_kvk_condition_second)

            val kvkText = rootView.findViewById<TextView>(R.id.tv_kvk_condition_first)
            val commercialText = rootView.findViewById<TextView>(R.id.tv_kvk_condition_second)

            // Makes the explicit consent phrase in the first text clickable, so it opens the
            // explicit consent text screen.
            kvkText.setClickableSpan("A\u00e7\u0131k R\u0131za Metni", true, R.color.ocean, 1) {
                openExplicitConsentText(activity, it)
            }
            // Does the same for the commercial message rules phrase, which opens the commercial
            // message screen.
            commercialText.setClickableSpan("Elektronik Ticari \u0130leti kurallar\u0131", true, R.color.ocean, 1) {
                openCommercialConsentText(activity, it)
            }

            // Consents already given hide their checkbox and stay checked.
            if (kvkAccepted) {
                rootView.findViewById<View>(R.id.ll_kvk_checkbox_container_first).visibility = View.GONE
                kvkCheckBox.isChecked = true
            }
            if (commercialAccepted) {
                rootView.findViewById<View>(R.id.ll_kvk_checkbox_container_second).visibility = View.GONE
                commercialCheckBox.isChecked = true
            }
        }

        private fun openExplicitConsentText(activity: Activity, view: View) {
            activity.startActivity(Intent(activity, AcikRizaMetniActivity::class.java))
        }

        private fun openCommercialConsentText(activity: Activity, view: View) {
            activity.startActivity(Intent(activity, ElektronikTicariIletiActivity::class.java))
        }
    }

    /**
     * Reports the life of a saveConsent request: onStarted comes before the request is sent, and
     * the other two come from the callback.
     */
    interface ConsentListener {
        fun onStarted()
        fun onFailed()
        fun onSucceeded(kvkAccepted: Boolean)
    }

    private class ConsentCallback(
        private val memberManager: MemberSession,
        private val memberModel: MemberModel,
        private val kvkAllowed: Boolean,
        private val allowContact: Boolean,
        private val listener: ConsentListener
    ) : ApiCallback<Any>() {
        override fun onSuccess(call: Call<BaseModel<Any>>, response: Response<BaseModel<Any>>) {
            // Stores the merged flags, so the session keeps any consent that was given either
            // earlier or in this request.
            memberManager.setPreferences(
                memberModel.isKvkAllowed || kvkAllowed,
                memberModel.isAllowContact || allowContact
            )
            // Reports the merged KVK flag, so it is true when consent was given before or in this
            // request.
            listener.onSucceeded(kvkAccepted = memberModel.isKvkAllowed || kvkAllowed)
        }

        override fun onRequestFinished() {
            listener.onFailed()
        }
    }
}
