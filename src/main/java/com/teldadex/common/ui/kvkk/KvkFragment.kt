/*
 * Shows a consent dialog with two checkbox rows, sends the member's choice to the server and
 * notifies a listener when the dialog closes. `newInstance` must supply the arguments, because
 * `initViews` reads the origin value with `!!` and uses two flags to hide already-granted rows and
 * pre-check them. The send button calls `submitConsent`, which posts an update; `SaveCallback`
 * then stores the result in local preferences and dismisses the dialog. The back button and the
 * system back key both call `submitRejection`, which sends false for visible rows and null for
 * hidden ones, then dismisses. Every close path runs through `dismiss`, which fires the change
 * listener and clears it.
 */
package com.teldadex.common.ui.kvkk

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import app.network.ApiCallFactory
import app.auth.biometric.MemberSession
import app.config.AppConfig
import app.helpers.setClickableSpan
import app.network.ApiCallback
import app.network.AppNavigator
import app.network.ClientPreferences
import app.res.ids.ColorRes
import app.res.ids.IdRes
import app.res.ids.LayoutIds
import app.res.ids.StringResources
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.features.member.model.MemberModel
import com.teldadex.api.features.member.model.SavePersonalDataProtectionRequest
import com.teldadex.common.util.UpdateWarningDialog
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * The dialog cannot be cancelled by touching outside it, so it only closes through the send or
 * back paths.
 */
class KvkFragment : KvkkBaseFragment(), View.OnClickListener {

    /**
     * Supplies the member snapshot read in `initViews` and takes the saved consent flags after a
     * successful send.
     */
    @Inject
    lateinit var memberManager: MemberSession

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var apiUtils: AppSpecRepository

    @Inject
    lateinit var dialogHelper: ClientPreferences

    @Inject
    lateinit var webApi: ApiCallFactory

    /**
     * Called from `dismiss`, so it runs after both an accepted send and a rejection.
     */
    interface KvkChangeListener {
        fun onKvkChanged()
    }

    /**
     * Captured once in `initViews`; `submitConsent` and `SaveCallback` use this copy, not a fresh
     * read.
     */
    private var memberModel: MemberModel? = null

    /**
     * Sent as the third field of every request, both accept and reject.
     */
    private var kvkFrom: String? = null
    /**
     * Set to null after the first `dismiss`, so one registration fires at most once.
     */
    private var kvkChangeListener: KvkChangeListener? = null
    private lateinit var cbKvkConditionFirst: CheckBox
    private lateinit var cbKvkConditionSecond: CheckBox
    private lateinit var btnSend: Button
    private lateinit var tvKvkTitle: TextView
    private lateinit var tvKvkDesc: TextView
    private lateinit var llKvkCheckboxContainerFirst: View
    private lateinit var tvKvkConditionFirst: TextView
    private lateinit var llKvkCheckboxContainerSecond: View
    private lateinit var tvKvkConditionSecond: TextView

    /**
     * The response is ignored because `submitRejection` dismisses the dialog without waiting for
     * it.
     */
    class RejectCallback : ApiCallback<Any>() {
        override fun onSuccess(call: Call<BaseModel<Any>>, response: Response<BaseModel<Any>>) {}
    }

    companion object {
        /**
         * A true flag hides the matching row and pre-checks its box, marking a consent the member
         * already gave.
         */
        fun newInstance(kvkFrom: String, isKvkEnabled: Boolean, isAllowContactEnabled: Boolean): KvkFragment {
            val kvkFragment = KvkFragment()
            val bundle = Bundle()
            bundle.putString("KEY_KVK_FROM", kvkFrom)
            bundle.putBoolean("KEY_IS_KVK_ENABLED", isKvkEnabled)
            bundle.putBoolean("KEY_IS_ALLOW_CONTACT_ENABLED", isAllowContactEnabled)
            kvkFragment.arguments = bundle
            return kvkFragment
        }
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_kvk

    override fun initViews(view: View) {
        setupHeader(
            view,
            StringResources.kapat,
            StringResources.kvk_header
        )

        tvKvkTitle = view.findViewById(IdRes.tv_kvk_title)
        tvKvkDesc = view.findViewById(IdRes.tv_kvk_desc)
        llKvkCheckboxContainerFirst = view.findViewById(IdRes.ll_kvk_checkbox_container_first)
        tvKvkConditionFirst = view.findViewById(IdRes.tv_kvk_condition_first)
        llKvkCheckboxContainerSecond = view.findViewById(IdRes.ll_kvk_checkbox_container_second)
        tvKvkConditionSecond = view.findViewById(IdRes.tv_kvk_condition_second)

        memberModel = memberManager.member

        cbKvkConditionFirst = view.findViewById(IdRes.cb_kvk_condition_first)
        cbKvkConditionSecond = view.findViewById(IdRes.cb_kvk_condition_second)
        btnSend = view.findViewById(IdRes.send_button)

        val btnBack: View = view.findViewById(IdRes.back)
        btnBack.setOnClickListener(this)
        btnSend.setOnClickListener(this)

        val arguments = arguments
        // A missing origin argument throws here; after this line `arguments` is known to be
        // non-null, which lets the lines below read it directly.
        kvkFrom = arguments?.getString("KEY_KVK_FROM")!!

        setupClickableTexts()

        // Pre-checking hidden rows makes the OR tests in `submitConsent` and `SaveCallback` treat
        // them as given.
        if (arguments.getBoolean("KEY_IS_KVK_ENABLED", false)) {
            llKvkCheckboxContainerFirst.visibility = View.GONE
            cbKvkConditionFirst.isChecked = true
        }
        if (arguments.getBoolean("KEY_IS_ALLOW_CONTACT_ENABLED", false)) {
            llKvkCheckboxContainerSecond.visibility = View.GONE
            cbKvkConditionSecond.isChecked = true
        }


        // The listeners are attached after the pre-checking above, so those assignments do not run
        // this. Example: first row hidden and second row visible but unchecked gives false;
        // checking the second box makes it true.
        fun updateSendButton() {
            val isFirstVisible = llKvkCheckboxContainerFirst.visibility == View.VISIBLE
            val isSecondVisible = llKvkCheckboxContainerSecond.visibility == View.VISIBLE
            // Sending is possible once any visible consent is checked
            val anyVisibleChecked =
                (isFirstVisible && cbKvkConditionFirst.isChecked) || (isSecondVisible && cbKvkConditionSecond.isChecked)
            btnSend.isEnabled = anyVisibleChecked
        }
        cbKvkConditionSecond.setOnCheckedChangeListener { _, _ -> updateSendButton() }
        cbKvkConditionFirst.setOnCheckedChangeListener { _, _ -> updateSendButton() }
    }

    /**
     * Each call makes the given phrase in the view clickable and routes taps to one of the open
     * methods below.
     */
    private fun setupClickableTexts() {
        val black = ColorRes.black
        tvKvkTitle.setClickableSpan(
            "Aydınlatma Metni",
            true,
            black,
            1
        ) { openDisclosureActivity(it) }

        tvKvkDesc.setClickableSpan(
            "buradan",
            true,
            black,
            1
        ) { openHelpPage(it) }

        val ocean = ColorRes.ocean
        tvKvkConditionFirst.setClickableSpan(
            "Açık Rıza Metni",
            true,
            ocean,
            1
        ) { openExplicitConsentActivity(it) }

        tvKvkConditionSecond.setClickableSpan(
            "Elektronik Ticari İleti kuralları",
            true,
            ocean,
            1
        ) { openCommercialConsentActivity(it) }
    }

    private fun openDisclosureActivity(view: View) {
        startActivity(Intent(requireContext(), AydinlatmaMetniActivity::class.java))
    }

    private fun openHelpPage(view: View) {
        // The help page address is built from the configured base URL plus a fixed path and
        // anchor.
        UpdateWarningDialog.showUpdateWarning(requireActivity(), "${AppConfig.getBaseUrl()}/yardim/Uyelik-Islemleri/156/Uye-Yardim#Acik-Rizaya-Neden-Ihtiyac-Duyuyoruz")
    }

    private fun openExplicitConsentActivity(view: View) {
        startActivity(Intent(requireContext(), AcikRizaMetniActivity::class.java))
    }

    private fun openCommercialConsentActivity(view: View) {
        startActivity(Intent(requireContext(), ElektronikTicariIletiActivity::class.java))
    }

    /**
     * The system back key is redirected to `submitRejection`, so pressing it records a rejection
     * instead of simply closing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                submitRejection()
            }
        }
    }

    /**
     * Example: first row hidden and second row shown gives a request of (null, false, kvkFrom).
     */
    private fun submitRejection() {
        // Rejects the consents shown and closes the dialog. A hidden consent was given before, so
        // it is sent as null and stays as it was.
        val request = SavePersonalDataProtectionRequest(
            if (llKvkCheckboxContainerFirst.visibility == View.GONE) null else false,
            if (llKvkCheckboxContainerSecond.visibility == View.GONE) null else false,
            kvkFrom
        )
        // The request runs asynchronously and `dismiss` follows at once, so a failed rejection is
        // never shown to the user.
        webApi.savePersonalDataProtection(request).enqueue(RejectCallback())
        dismiss()
    }

    /**
     * Calling the parent first closes the dialog before the listener reacts.
     */
    override fun dismiss() {
        super.dismiss()
        kvkChangeListener?.onKvkChanged()
        kvkChangeListener = null
    }

    /**
     * Example: member already allowed the first consent and its row is hidden, second box checked,
     * not closing; the request is (null, true). With `isFromClose` both become false, and then the
     * hidden row is set back to null.
     */
    private fun submitConsent(token: String, isFromClose: Boolean) {
        showLoading()

        // A consent counts as given if it already was or its checkbox is checked.
        val kvkAllowed = memberModel!!.isKvkAllowed || cbKvkConditionFirst.isChecked
        var isKvk: Boolean? = kvkAllowed
        val allowContact = memberModel!!.isAllowContact || cbKvkConditionSecond.isChecked
        var isTradeMessage: Boolean? = allowContact
        // If closing the dialog, we treat it as a rejection for all VISIBLE consents.
        if (isFromClose) {
            isKvk = false
            isTradeMessage = false
        }

        // For consents NOT shown on this screen, we send null.
        if (memberModel!!.isKvkAllowed || cbKvkConditionFirst.isChecked) {
            if (llKvkCheckboxContainerFirst.visibility == View.GONE) {
                isKvk = null // Send null because it was not shown.
            }
        }

        if (memberModel!!.isAllowContact || cbKvkConditionSecond.isChecked) {
            if (llKvkCheckboxContainerSecond.visibility == View.GONE) {
                isTradeMessage = null // Send null because it was not shown.
            }
        }

        // Sending goes through `updatePersonalDataProtection`, while rejecting uses
        // `savePersonalDataProtection`.
        webApi.updatePersonalDataProtection(
            SavePersonalDataProtectionRequest(
                isKvk,
                isTradeMessage,
                kvkFrom
            )
        ).enqueue(SaveCallback(isFromClose, this))
    }

    /**
     * Holds the fragment directly, so it reads the fragment's checkboxes and member when the
     * response arrives.
     */
    class SaveCallback(
        private val isFromClose: Boolean,
        private val kvkFragment: KvkFragment
    ) :
        ApiCallback<Any>() {
        /**
         * Ends the loading state started in `submitConsent`, on success or on error.
         */
        override fun onRequestFinished() {
            kvkFragment.hideLoading()
        }

        override fun onError(errorCode: Int, errors: List<TeldadexApiError>?, response: Any?) {
            handleListResponse(errorCode, errors, response)
        }

        override fun onSuccess(call: Call<BaseModel<Any>>, response: Response<BaseModel<Any>>) {
            // Local preferences are not updated when the request came from closing the dialog.
            if (!isFromClose) {
                // Recomputed from the checkbox state at response time, not from the values that
                // were sent.
                val isKvkAllowed =
                    (kvkFragment.memberModel!!.isKvkAllowed) || (kvkFragment.cbKvkConditionFirst.isChecked)
                val isTradeMessageAllowed =
                    (kvkFragment.memberModel!!.isAllowContact) || (kvkFragment.cbKvkConditionSecond.isChecked)
                kvkFragment.memberManager.setPreferences(isKvkAllowed, isTradeMessageAllowed)
            }
            // After a rotation the response can reach a fragment that is no longer added.
            if (kvkFragment.isAdded) kvkFragment.dismiss()

            // Reads the member from the session again rather than using the fragment's snapshot.
            if (kvkFragment.memberManager.member?.nationalityId == null) {
                kvkFragment.appNavigator.hideKeyboard()
            }
        }

        /**
         * Runs the base error handling first and shows errors only while the fragment is still
         * attached.
         */
        fun handleListResponse(errorCode: Int, errors: List<TeldadexApiError>?, response: Any?) {
            super.onError(errorCode, errors, response)
            if (kvkFragment.isAdded && !kvkFragment.isDetached) {
                kvkFragment.showErrors(errors, errorCode, false)
            }
        }
    }

    /**
     * When the member has no token, pressing send does nothing: no request is made and no loading
     * is shown.
     */
    override fun onClick(v: View) {
        if (v.id == IdRes.send_button) {
            memberModel!!.token?.let {
                submitConsent(
                    it,
                    false
                )
            }
        } else if (v.id == IdRes.back) {
            submitRejection()
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setKvkChangeListener(kvkChangeListener: KvkChangeListener) {
        this.kvkChangeListener = kvkChangeListener
    }
}
