/*
 * Runs the phone and email contact-verification flows. It asks the backend for the member's
 * verification state or for an activation message, then chains bottom sheets whose callbacks
 * restart a flow with a new number or address, show an info or thanks sheet, or close the flow by
 * reporting it to the backend. The start methods and checkContactVerification lead into
 * handleVerification, while phoneVerificationFlow and startEmailVerificationRequest go through
 * sendActivationMessage before showing a code sheet. The class keeps no mutable fields: each
 * flow's progress lives in the lambdas passed from one sheet to the next, and every sheet needs
 * the constructor's context to be a FragmentActivity.
 */
package com.teldadex.common.ui.verification

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.network.ApiCallFactory
import app.network.ApiCallback
import app.network.ClientPreferences
import app.injection.EmailConfirmationCodeSheet
import app.injection.RetrievalEmailBottomSheet
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.features.member.model.ActivationMessageRequest
import com.teldadex.api.features.member.model.ContactVerification
import com.teldadex.api.features.member.model.ContactVerificationRequest
import com.teldadex.api.features.member.model.VerificationType
import com.teldadex.common.ui.verification.info.ContactVerificationSheet
import com.teldadex.common.ui.verification.info.ThanksForVerifyBottomSheet
import com.teldadex.common.ui.verification.info.VerificationInfoTarget
import app.confirmation.dialog.PhoneConfirmationCodeVerifyBottomSheetDialog
import app.confirmation.dialog.PhoneRetrievalDialog
import app.confirmation.dialog.UndefinedMobilePhoneBottomSheetDialog
import app.res.ids.StringResources
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber
import util.ActivityUtils

/**
 * The preferences supply the localized labels for error dialogs. The context is cast to
 * FragmentActivity whenever a sheet or dialog is shown.
 */
class VerificationManager(private val context: Context, private val webApi: ApiCallFactory, private val appDataProvider: ClientPreferences) {

    /**
     * Feeds handleVerification a built state with the email marked unverified, so the email entry
     * sheet opens at once. contactVerifyCallback runs after a confirmed code. onExit fills
     * handleVerification's exit slot and runs after the closed state is reported.
     */
    fun startEmailVerification(contactVerifyCallback: (() -> Unit)?, onExit: () -> Unit) {
        handleVerification(
            ContactVerification(type = VerificationType.EMAIL, mobilePhone = "", mobilePhoneVerified = false, email = "", emailVerified = false),
            VerificationType.EMAIL, contactVerifyCallback, onExit
        )
    }

    /**
     * The built state holds "899" as an unverified phone, so handleVerification's prefix check
     * always applies. The retrieval sheet opens with 11 spaces as the number, and no activation
     * message is sent.
     */
    fun startPhoneVerification(contactVerifyCallback: (() -> Unit)?, onExit: () -> Unit) {
        handleVerification(
            ContactVerification(type = VerificationType.PHONE, mobilePhone = "899", mobilePhoneVerified = false, email = "", emailVerified = false),
            VerificationType.PHONE, contactVerifyCallback, onExit
        )
    }

    /**
     * With isPrivacyApproved false, an activation message is sent first and the code sheet opens
     * only on success. With true, the sheet opens at once. Choosing another number opens the
     * retrieval sheet and re-enters this method with true, so no new message is sent from here.
     * That recursive call passes no onSignUpError, so a custom one falls back to the no-op
     * default.
     */
    fun phoneVerificationFlow(
        referrerAction: VerificationReferrer = VerificationReferrer.CODE_VERIFICATION,
        phoneNumber: String,
        type: VerificationType?,
        isPrivacyApproved: Boolean = false,
        onDone: (String, String) -> Unit,
        onExitWithoutVerifying: () -> Unit,
        onSignUpError: (TeldadexApiError) -> Unit = {}
    ) {
        // Server errors go to handleSignUpResponse. Depending on the status and error code, that
        // shows the rate-limit dialog, shows the phone info sheet, calls onSignUpError or shows a
        // generic error.
        sendActivationMessage(
            isPrivacyApproved,
            referrerAction,
            type,
            phoneNumber,
            null,
            onDone = {
                showPhoneVerificationDialog(
                    referrerAction,
                    phoneNumber,
                    type,
                    done = { mobilePhoneNumber, gsmActivationIdentity ->
                        if (referrerAction == VerificationReferrer.CONTACT_VERIFICATION) {
                            // For contact verification, the thanks sheet comes first and the
                            // result is passed on only from its callback. Other referrers get
                            // onDone straight away.
                            showThanksDialog(VerificationType.PHONE) {
                                onDone.invoke(mobilePhoneNumber, gsmActivationIdentity)
                            }
                        } else onDone.invoke(mobilePhoneNumber, gsmActivationIdentity)
                    },
                    onCancel = { showInfoDialog(VerificationInfoTarget.PageType.PHONE, onExitWithoutVerifying) },
                    onChangeNumber = { retFromType, newPhoneNumber ->
                        showRetrievalDialog(
                            retFromType,
                            newPhoneNumber,
                            type,
                            { successFromType, phone ->
                                phoneVerificationFlow(successFromType, phone, type, true, onDone, onExitWithoutVerifying)
                            },
                            { showInfoDialog(VerificationInfoTarget.PageType.PHONE, onExitWithoutVerifying) },
                            onExitWithoutVerifying
                        )
                    },
                    onExit = onExitWithoutVerifying
                )
            },
            onError = { code, errors -> handleSignUpResponse(onExitWithoutVerifying, onSignUpError, code, errors) }
        )
    }

    /**
     * Mirrors phoneVerificationFlow for an email address. It always uses the EMAIL type, has no
     * onSignUpError hook, and routes changed addresses through the email entry sheet before
     * re-entering with isPrivacyApproved true.
     */
    fun startEmailVerificationRequest(
        referrerAction: VerificationReferrer,
        email: String,
        isPrivacyApproved: Boolean,
        onDone: (String, String) -> Unit,
        onExitWithoutVerifying: () -> Unit
    ) {
        // Errors go to handleSignUpError. Besides the rate-limit and generic dialogs, its one
        // special case is error code "2005", which leads to the email info sheet.
        sendActivationMessage(
            isPrivacyApproved,
            referrerAction,
            VerificationType.EMAIL,
            null,
            email,
            onDone = {
                showEmailConfirmationCodeDialog(
                    referrerAction,
                    email,
                    done = { emailAddress, emailActivationIdentity ->
                        if (referrerAction == VerificationReferrer.CONTACT_VERIFICATION) {
                            // Uses the same thanks-first ordering as the phone flow, with the
                            // email variant of the thanks sheet.
                            showThanksDialog(VerificationType.EMAIL) {
                                onDone.invoke(emailAddress, emailActivationIdentity)
                            }
                        } else onDone.invoke(emailAddress, emailActivationIdentity)
                    },
                    onCancel = { showInfoDialog(VerificationInfoTarget.PageType.EMAIL, onExitWithoutVerifying) },
                    onChangeEmail = { retFromType, newEmail ->
                        showSignUpDialog(
                            retFromType,
                            newEmail,
                            { successFromType, changedEmail ->
                                startEmailVerificationRequest(successFromType, changedEmail, true, onDone, onExitWithoutVerifying)
                            },
                            { showInfoDialog(VerificationInfoTarget.PageType.EMAIL, onExitWithoutVerifying) },
                            onExitWithoutVerifying
                        )
                    },
                    onExit = onExitWithoutVerifying
                )
            },
            onError = { code, errors -> handleSignUpError(onExitWithoutVerifying, code, errors) }
        )
    }

    /**
     * Fetches the member's verification state and hands it to handleVerification, unless the
     * activity has finished or been destroyed meanwhile. In that case, and when no state comes
     * back, only onExit runs. A non-null type forces which branch handleVerification takes.
     */
    fun checkContactVerification(activity: FragmentActivity, type: VerificationType? = null, onExit: (() -> Unit)? = null, onExitWithoutVerifying: (() -> Unit)? = null) {
        // Set once the observed lifecycle event arrives; no dialog flow is started afterwards
        var lifecycleEnded = false
        // The observer only records destruction. The asynchronous success callback reads the flag,
        // because the activity may die while the request is in flight.
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                lifecycleEnded = true
            }
        }
        // Registered before the request is enqueued, so a destruction during the call is not
        // missed.
        activity.lifecycle.addObserver(observer)
        webApi.getPrivacyPolicy().enqueue(object : ApiCallback<Any>() {
            override fun onSuccess(call: Call<BaseModel<Any>>?, response: Response<BaseModel<Any>>?) {
                // Removed on success and on error, so the observer does not stay on the activity's
                // lifecycle after the call.
                activity.lifecycle.removeObserver(observer)
                // A missing response or body gives null here, which falls through to the final
                // onExit.
                val contactVerification = response?.body()?.data as ContactVerification?
                if (contactVerification != null) {
                    if (type != null) {
                        // Only the phone flag is checked. For example, type EMAIL with
                        // mobilePhoneVerified true still exits here without showing any sheet.
                        if (contactVerification.mobilePhoneVerified == true) {
                            onExit?.invoke()
                            return
                        }
                        // Overwrites the server's type so the caller's choice decides the branch
                        // in handleVerification.
                        contactVerification.type = type
                    }
                    if (!ActivityUtils.isFinished(activity) && !lifecycleEnded) {
                        // The caller's onExit fills the contactVerifyCallback slot and
                        // onExitWithoutVerifying fills the exit slot. So onExit runs after a
                        // successful verification or when the state is already verified, while the
                        // other runs after the closed state is reported.
                        handleVerification(contactVerification, type, onExit, onExitWithoutVerifying)
                        return
                    }
                    onExit?.invoke()
                    return
                }
                onExit?.invoke()
            }

            // No exit callback runs on failure. Only the base ApiCallback error handling applies.
            override fun onError(responseCode: Int, errors: List<TeldadexApiError>?, model: Any?) {
                activity.lifecycle.removeObserver(observer)
                super.onError(responseCode, errors, model)
            }
        })
    }

    /**
     * Closes a flow: it dismisses the open dialogs, tells the backend the verification was closed
     * for this type, and then runs onExit.
     */
    private fun sendVerificationRequest(type: VerificationType, onExit: (() -> Unit)?) {
        // The 100 ms delay on the main looper lets the sheet that triggered this finish its own
        // callback before dialogs are dismissed. Nothing is dismissed if the activity has finished
        // by then.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!ActivityUtils.isFinished(getActivity())) {
                ActivityUtils.dismissDialogs(context)
            }
        }, 100)
        // The response is ignored, because ContactVerificationCallback does nothing on success.
        webApi.verifyContact(ContactVerificationRequest(type = type, isClosed = true)).enqueue(ContactVerificationCallback())
        // Runs immediately, without waiting for the request or the delayed dismissal.
        onExit?.invoke()
    }

    /**
     * Chooses a dialog path from the state's type and verified flags. PHONE and EMAIL each split
     * into already-verified and unverified cases, UNDEFINED_MOBILE_PHONE always asks for a number,
     * and any other or null type does nothing. Most exits end in sendVerificationRequest with the
     * given onExit.
     */
    private fun handleVerification(contactVerification: ContactVerification, type: VerificationType?, contactVerifyCallback: (() -> Unit)?, onExit: (() -> Unit)?) {
        when (contactVerification.type) {
            VerificationType.PHONE -> {
                val mobilePhoneVerified = contactVerification.mobilePhoneVerified
                // A null flag shows nothing and calls no callback.
                if (mobilePhoneVerified != null) {
                    // Example: a stored "5321234567" becomes "05321234567", and "321" becomes
                    // "05321" padded with spaces to 11 characters.
                    var phone = normalizePhoneNumber(contactVerification.mobilePhone) ?: ""
                    if (mobilePhoneVerified) {
                        // A supplied callback means the caller only wants to know the number is
                        // already verified, so no sheet is shown.
                        if (contactVerifyCallback != null) {
                            // Verified callback
                            contactVerifyCallback.invoke()
                        } else {
                            // Verified -> Show verified dialog
                            showVerificationInfoDialog(contactVerification.type!!, phone, {
                                // Dismissing the verified-info sheet reports the flow as closed.
                                sendVerificationRequest(contactVerification.type!!, onExit)
                            }) {
                                // Chosen when the user wants to change a verified number. The new
                                // number's code flow re-runs checkContactVerification on success,
                                // and errors passed to onSignUpError close the flow.
                                showRetrievalDialog(
                                    VerificationReferrer.CONTACT_VERIFICATION,
                                    phone,
                                    contactVerification.type,
                                    { successFromType, phoneNumber ->
                                        phoneVerificationFlow(
                                            successFromType,
                                            phoneNumber,
                                            contactVerification.type!!,
                                            true,
                                            onDone = { _, _ -> checkContactVerification(getActivity(), type) },
                                            onExitWithoutVerifying = {},
                                            onSignUpError = { sendVerificationRequest(contactVerification.type!!, onExit) }
                                        )
                                    },
                                    {
                                        showInfoDialog(VerificationInfoTarget.PageType.PHONE) {
                                            sendVerificationRequest(contactVerification.type!!, onExit)
                                        }
                                    },
                                    { sendVerificationRequest(contactVerification.type!!, onExit) }
                                )
                            }
                        }
                    } else {
                        // Has phone not verified
                        if (contactVerification.mobilePhone!!.length >= 3 && contactVerification.mobilePhone!!.substring(0, 3) == "899") {
                            // Phone number invalid. start activation
                            phone = " ".repeat(11)
                            // Reached when the raw stored number starts with "899". phone was just
                            // set to 11 spaces, and a number entered here goes through
                            // phoneVerificationFlow with isPrivacyApproved true. Success both
                            // re-checks the state and fires contactVerifyCallback.
                            showRetrievalDialog(
                                VerificationReferrer.CONTACT_VERIFICATION,
                                phone,
                                contactVerification.type,
                                { successFromType, phoneNumber ->
                                    phoneVerificationFlow(
                                        successFromType,
                                        phoneNumber,
                                        contactVerification.type!!,
                                        true,
                                        onDone = { _, _ ->
                                            checkContactVerification(getActivity(), type)
                                            contactVerifyCallback?.invoke()
                                        },
                                        onExitWithoutVerifying = {},
                                        onSignUpError = { sendVerificationRequest(contactVerification.type!!, onExit) }
                                    )
                                },
                                {
                                    showInfoDialog(VerificationInfoTarget.PageType.PHONE) {
                                        sendVerificationRequest(contactVerification.type!!, onExit)
                                    }
                                },
                                { sendVerificationRequest(contactVerification.type!!, onExit) }
                            )
                            // Returning here keeps the normal activation path below from also
                            // sending a message to the "899" number.
                            return
                        }
                        // The normalized number is sent with isPrivacyApproved false, so an
                        // activation message really goes out. For example, "05321234567" is sent
                        // as "5321234567" after sendActivationMessage strips the leading zero.
                        // Leaving without verifying reports the closed state.
                        phoneVerificationFlow(
                            VerificationReferrer.CONTACT_VERIFICATION,
                            phone,
                            contactVerification.type!!,
                            false,
                            onDone = { _, _ ->
                                contactVerifyCallback?.invoke()
                                checkContactVerification(getActivity(), type)
                            },
                            onExitWithoutVerifying = { sendVerificationRequest(contactVerification.type!!, onExit) }
                        )
                    }
                }
            }
            // The email branch follows the phone branch's structure but has no invalid-address
            // case. The entry sheet always opens with the stored email.
            VerificationType.EMAIL -> {
                val emailVerified = contactVerification.emailVerified
                if (emailVerified != null) {
                    if (emailVerified) {
                        if (contactVerifyCallback != null) {
                            // Verified callback
                            contactVerifyCallback.invoke()
                        } else {
                            // Verified -> Show verified dialog
                            showVerificationInfoDialog(contactVerification.type!!, contactVerification.email ?: "", {
                                sendVerificationRequest(contactVerification.type!!, onExit)
                            }) {
                                // Changing a verified email starts a code flow whose success
                                // result is discarded. Only exiting that flow reports the closed
                                // state.
                                showSignUpDialog(
                                    VerificationReferrer.CONTACT_VERIFICATION,
                                    contactVerification.email,
                                    { fromType, email ->
                                        startEmailVerificationRequest(fromType, email, true, { _, _ -> }) {
                                            sendVerificationRequest(contactVerification.type!!, onExit)
                                        }
                                    },
                                    {
                                        showInfoDialog(VerificationInfoTarget.PageType.EMAIL) {
                                            sendVerificationRequest(contactVerification.type!!, onExit)
                                        }
                                    },
                                    { sendVerificationRequest(contactVerification.type!!, onExit) }
                                )
                            }
                        }
                    } else {
                        // Mail not verified
                        showSignUpDialog(
                            VerificationReferrer.CONTACT_VERIFICATION,
                            contactVerification.email,
                            { fromType, email ->
                                startEmailVerificationRequest(fromType, email, true, { _, _ -> contactVerifyCallback?.invoke() }) {
                                    // Leaving the email code flow unverified closes it via
                                    // sendVerificationRequest. A confirmed code instead runs
                                    // contactVerifyCallback and reports nothing here.
                                    sendVerificationRequest(contactVerification.type!!, onExit)
                                }
                            },
                            {
                                showInfoDialog(VerificationInfoTarget.PageType.EMAIL) {
                                    sendVerificationRequest(contactVerification.type!!, onExit)
                                }
                            },
                            { sendVerificationRequest(contactVerification.type!!, onExit) }
                        )
                    }
                }
            }
            // The undefined-phone sheet's close button reports the closed state. Its start
            // callback opens the retrieval sheet, whose success runs the phone code flow and then
            // re-checks the state.
            VerificationType.UNDEFINED_MOBILE_PHONE -> {
                // Phone number invalid. start activation
                showSmsDialog({ sendVerificationRequest(contactVerification.type!!, onExit) }) {
                    showRetrievalDialog(
                        VerificationReferrer.CONTACT_VERIFICATION,
                        "",
                        contactVerification.type,
                        { successFromType, phoneNumber ->
                            phoneVerificationFlow(
                                successFromType,
                                phoneNumber,
                                contactVerification.type!!,
                                true,
                                onDone = { _, _ -> checkContactVerification(getActivity(), type) },
                                onExitWithoutVerifying = {},
                                onSignUpError = { sendVerificationRequest(contactVerification.type!!, onExit) }
                            )
                        },
                        {
                            showInfoDialog(VerificationInfoTarget.PageType.PHONE) {
                                sendVerificationRequest(contactVerification.type!!, onExit)
                            }
                        },
                        { sendVerificationRequest(contactVerification.type!!, onExit) }
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Error handler for the email activation request. It logs the status and first error code,
     * then shows one dialog or sheet chosen by them.
     */
    private fun handleSignUpError(onExitWithoutVerifying: () -> Unit, code: Int?, errors: List<TeldadexApiError>?) {
        val codeString = code?.toString()
        // Only the first error's code is used, here and in the when below.
        val errorString = if (errors?.firstOrNull() != null) errors.first().code else null

        Timber.d("$codeString, $errorString")
        // HTTP 429 takes priority over any error code. For example, status 429 with first error
        // "2005" still shows the rate-limit message, not the info sheet.
        if (code != null && code == 429) showErrorDialog(0, appDataProvider.getLabelById(StringResources.rate_limit_exceeded))
        else when (errors?.firstOrNull()?.code) {
            "2005" -> showInfoDialog(VerificationInfoTarget.PageType.EMAIL, onExitWithoutVerifying)
            else -> showErrorDialog(0, appDataProvider.getLabelById(StringResources.crash_title))
        }
    }

    /**
     * Phone counterpart of handleSignUpError. Two error codes show the phone info sheet and two
     * others go to the caller's onSignUpError with the first error.
     */
    private fun handleSignUpResponse(onExitWithoutVerifying: () -> Unit, onSignUpError: (TeldadexApiError) -> Unit, code: Int?, errors: List<TeldadexApiError>?) {
        val codeString = code?.toString()
        val errorString = if (errors?.firstOrNull() != null) errors.first().code else null
        Timber.d("$codeString, $errorString")

        // Same 429 priority as the email handler. A null errors list, or one with a null first
        // element, reaches the generic crash_title dialog.
        if (code != null && code == 429) showErrorDialog(0, appDataProvider.getLabelById(StringResources.rate_limit_exceeded))
        else when (errors?.firstOrNull()?.code) {
            "2002" -> showInfoDialog(VerificationInfoTarget.PageType.PHONE, onExitWithoutVerifying)
            "2005" -> showInfoDialog(VerificationInfoTarget.PageType.PHONE, onExitWithoutVerifying)
            "2512" -> onSignUpError.invoke(errors!!.first())
            "2513" -> onSignUpError.invoke(errors!!.first())
            else -> showErrorDialog(0, appDataProvider.getLabelById(StringResources.crash_title))
        }
    }

    /**
     * sendIfContact receives the caller's isPrivacyApproved. When true, no activation message is
     * sent: a contact-verification referrer with a type only reports isVerified, and onDone runs
     * at once. When false, the message is sent, and onDone or onError runs from
     * ActivationMessageCallback.
     */
    private fun sendActivationMessage(sendIfContact: Boolean, referrerAction: VerificationReferrer, type: VerificationType?, phone: String?, email: String?, onDone: () -> Unit, onError: (Int?, List<TeldadexApiError>?) -> Unit) {
        val isContactVerification = referrerAction == VerificationReferrer.CONTACT_VERIFICATION
        if (sendIfContact) {
            if (isContactVerification && type != null) {
                sendContactVerificationRequest(ContactVerificationRequest(type = type, isVerified = true))
            }
            // Runs without waiting for the verifyContact request above.
            onDone.invoke()
            return
        }
        var parameterizePhone = phone
        // Only 11-character numbers starting with "0" lose that zero. Example: "05321234567"
        // becomes "5321234567", while a 10-digit "5321234567" is sent unchanged.
        if (phone != null && phone.isNotEmpty() && phone.length == 11 && phone.substring(0, 1) == "0") {
            parameterizePhone = phone.substring(1)
        }

        // The email is sent as given. Phone-only calls pass a null email and email-only calls a
        // null phone.
        webApi.sendActivationMessage(ActivationMessageRequest(MobilePhone = parameterizePhone, Email = email))
            .enqueue(ActivationMessageCallback(isContactVerification, type, onDone, this, onError))
    }

    /**
     * Used for the closed-state report, whose response has no effect.
     */
    class ContactVerificationCallback : ApiCallback<Any>() {
        override fun onSuccess(call: Call<BaseModel<Any>>?, response: Response<BaseModel<Any>>?) { }
    }

    /**
     * Used for every verifyContact call made through sendContactVerificationRequest, not only
     * email ones. onExit runs only on success.
     */
    class EmailRequestCallback(private val onExit: (() -> Unit)?) : ApiCallback<Any>() {
        override fun onSuccess(call: Call<BaseModel<Any>>?, response: Response<BaseModel<Any>>?) { onExit?.invoke() }
    }

    private fun sendContactVerificationRequest(request: ContactVerificationRequest, onExit: (() -> Unit)? = null) {
        // Both callers in this class pass just the request, so onExit stays null.
        webApi.verifyContact(request).enqueue(EmailRequestCallback(onExit))
    }

    /**
     * sendIfContact holds whether the referrer was CONTACT_VERIFICATION, not the privacy flag.
     */
    class ActivationMessageCallback(private val sendIfContact: Boolean, private val type: VerificationType?, private val onExit: () -> Unit, private val manager: VerificationManager, private val onError: (Int?, List<TeldadexApiError>?) -> Unit) : ApiCallback<Any>() {
        override fun onSuccess(call: Call<BaseModel<Any>>?, response: Response<BaseModel<Any>>?) {
            if (sendIfContact) {
                // Reports the type as verified as soon as the activation message is accepted,
                // before any code is entered.
                type?.let { manager.sendContactVerificationRequest(ContactVerificationRequest(type = it, isVerified = true)) }
            }
            onExit.invoke()
        }

        /**
         * Does not call the base implementation, so the caller's onError alone decides what the
         * user sees.
         */
        override fun onError(responseCode: Int, errors: List<TeldadexApiError>?, model: Any?) {
            onError.invoke(responseCode, errors)
        }
    }

    /**
     * Each show helper passes its callbacks unchanged to the sheet's static show, using the
     * activity's support fragment manager.
     */
    private fun showPhoneVerificationDialog(referrerAction: VerificationReferrer, phone: String, type: VerificationType?, done: (String, String) -> Unit, onCancel: () -> Unit, onChangeNumber: (VerificationReferrer, String) -> Unit, onExit: () -> Unit) {
        PhoneConfirmationCodeVerifyBottomSheetDialog.show(getFragmentManager(), referrerAction, phone, type, done, onCancel, onChangeNumber, onExit)
    }

    private fun showEmailConfirmationCodeDialog(referrerAction: VerificationReferrer, email: String, done: (String, String) -> Unit, onCancel: () -> Unit, onChangeEmail: (VerificationReferrer, String) -> Unit, onExit: () -> Unit) {
        EmailConfirmationCodeSheet.show(getFragmentManager(), referrerAction, email, done, onCancel, onChangeEmail, onExit)
    }

    private fun showSmsDialog(onExit: () -> Unit, startVerificationCallback: (VerificationType) -> Unit) {
        UndefinedMobilePhoneBottomSheetDialog.show(getFragmentManager(), onExit, startVerificationCallback)
    }

    private fun showThanksDialog(type: VerificationType, onDone: () -> Unit) {
        ThanksForVerifyBottomSheet.show(getFragmentManager(), type, onDone)
    }

    fun showSignUpDialog(referrerAction: VerificationReferrer, email: String?, onSuccess: ((VerificationReferrer, String) -> Unit)?, onCancel: (() -> Unit)?, onExit: (() -> Unit)?) {
        RetrievalEmailBottomSheet.show(getFragmentManager(), referrerAction, email, onSuccess, onCancel, onExit)
    }

    /**
     * Public, so other callers can open the phone retrieval sheet with their own callbacks.
     */
    fun showRetrievalDialog(referrerAction: VerificationReferrer, phoneNumber: String?, type: VerificationType?, onSuccess: ((VerificationReferrer, String) -> Unit)?, onCancel: (() -> Unit)?, onExit: (() -> Unit)?) {
        PhoneRetrievalDialog.show(getFragmentManager(), referrerAction, phoneNumber, type, onSuccess, onCancel, onExit)
    }

    /**
     * args is the phone number or email shown on the verified-info sheet.
     */
    fun showVerificationInfoDialog(verificationType: VerificationType, args: String, onExitWithoutVerifying: () -> Unit, startVerificationCallback: (VerificationType) -> Unit) {
        ContactVerificationSheet.show(getFragmentManager(), verificationType, args, onExitWithoutVerifying, startVerificationCallback)
    }

    private fun showInfoDialog(pageType: VerificationInfoTarget.PageType, onExit: () -> Unit) {
        VerificationInfoTarget.show(getFragmentManager(), pageType, onExit)
    }

    private fun getFragmentManager(): FragmentManager {
        // Fails with a ClassCastException if the context is not a FragmentActivity. Every sheet
        // and the error dialog depend on this.
        return getActivity().supportFragmentManager
    }

    private fun getActivity(): FragmentActivity {
        return this.context as FragmentActivity
    }

    /**
     * Shows a non-cancelable alert with one dismiss button, and only while the activity is not
     * finishing.
     */
    fun showErrorDialog(title: Int, message: String) {
        if (!(getActivity().isFinishing)) {
            val b = AlertDialog.Builder(getActivity())
            b.setCancelable(false)
            // Every caller in this class passes 0, so the title is set to an empty string.
            if (title > 0) b.setTitle(title) else b.setTitle("")
            b.setMessage("" + message).setNegativeButton(StringResources.ok) { dialog, _ -> dialog.dismiss() }
            b.create().show()
        }
    }

    /**
     * Brings a stored number to an 11-character form starting with "0". It adds "5" if the first
     * digit is neither "0" nor "5", then adds "0", then truncates or space-pads to 11 characters.
     * Examples: "321" becomes "05321" plus six spaces, and a 12-character "053212345678" is cut to
     * "05321234567". Null and empty input come back unchanged.
     */
    private fun normalizePhoneNumber(value: String?): String? {
        var cur = value
        if (cur != null) {
            if (cur.isNotEmpty() && cur.substring(0, 1) != "0" && cur.substring(0, 1) != "5") cur = "5$cur"
            if (cur.isNotEmpty() && cur.substring(0, 1) != "0") cur = "0$cur"
            if (cur.isNotEmpty() && cur.length > 11) cur = cur.substring(0, 11)
            if (cur.isNotEmpty() && cur.length < 11) {
                cur += " ".repeat(11 - cur.length)
            }
        }
        return cur
    }
}
