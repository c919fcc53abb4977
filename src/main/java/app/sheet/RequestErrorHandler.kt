/*
 * Turns request errors published through a shared view model into warning dialogs over a fragment.
 * observeRequest subscribes on the fragment's view lifecycle and passes each event to
 * showRequestError. That method consumes the event, picks a dialog from the error's code and
 * sometimes from the code of its first exception info entry, then shows it. Every dialog gets one
 * listener that forwards show, negative click and dismiss to the optional SheetCallback. A local
 * flag, set before the dialog opens, decides whether dismissing it collapses or dismisses the
 * sheet.
 */
package app.sheet

import androidx.fragment.app.Fragment
import app.defaults.StringUtils
import app.ext.SharedViewModel
import app.ext.SingleEvent
import app.ext.isUnavailable
import com.teldadex.R
import com.teldadex.api.core.RequestError
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.common.dialogs.DialogListener
import com.teldadex.common.dialogs.HRWarningDialogFragment
import com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationDialog
import com.teldadex.bridator.dialog.warnings.CouponWarningDialogs

/**
 * Keeps no state of its own; each handled event builds its own listener and navigation flag.
 */
class RequestErrorHandler {
    fun observeRequest(
        baseFragment: Fragment,
        requestError: SharedViewModel<SingleEvent<RequestError>>,
        callback: SheetCallback?,
        appSpecsUtil: AppSpecRepository
    ) {
        // Using viewLifecycleOwner ties the subscription to the fragment's view, so this must be
        // called while that view exists; Fragment throws IllegalStateException otherwise.
        requestError.observe(baseFragment.viewLifecycleOwner) { requestErrorEvent: SingleEvent<RequestError>? ->
            showRequestError(
                baseFragment,
                requestError,
                appSpecsUtil,
                callback,
                requestErrorEvent
            )
        }
    }

    private fun showRequestError(
        baseFragment: Fragment,
        requestError: SharedViewModel<SingleEvent<RequestError>>,
        appSpecsUtil: AppSpecRepository,
        callback: SheetCallback?,
        requestErrorEvent: SingleEvent<RequestError>?
    ) {
        // When contentIfNotHandled yields null, no dialog is shown; the same happens below when
        // isUnavailable reports the fragment cannot host one.
        val error = requestErrorEvent!!.contentIfNotHandled ?: return
        if (baseFragment.isUnavailable) return
        // The listener captures this variable and reads it only in onDismiss, so assignments made
        // further down, before the dialog is shown, still decide the dismiss action.
        var needNavigateToPreviousPage = false

        val requireActivity = baseFragment.requireActivity()

        // Shared by every branch, so all dialogs report to the callback the same way; the callback
        // may be null, and then each event is ignored.
        val dialogListener = object : DialogListener {
            override fun onShow() {
                callback?.onOpen()
            }

            override fun onNegativeClick() {
                callback?.onExpand()
            }

            override fun onDismiss() {
                // True only after a branch set it, via shouldRedirectToPrevPage or the fixed true
                // for -1002; every other branch leaves it false and ends in onDismiss.
                if (needNavigateToPreviousPage) {
                    callback?.onCollapse()
                } else {
                    callback?.onDismiss()
                }
            }
        }
        // Chooses the dialog from the request's code, for example 401 opens the login required
        // dialog and 998 the no internet message.
        when (error.code) {
            400 -> {
                // The first exception info's code string is parsed to an Int; a null or empty
                // list, or a non-numeric code such as "abc", falls back to UNKNOWN.errorCode.
                val couponErrorCode = CouponErrorCode.fromErrorCode(
                    error.exceptionInfoList?.getOrNull(0)?.code?.toIntOrNull()
                        ?: CouponErrorCode.UNKNOWN.errorCode
                )
                // These two coupon codes get a titled dialog; they differ only in icon, which here
                // comes from StatusCode for 400 and below is fixed to ERROR.
                if (couponErrorCode == CouponErrorCode.HR_FOB_MAX_COUPON_AMOUNT) {
                    needNavigateToPreviousPage =
                        couponErrorCode.shouldRedirectToPrevPage()
                    val dialogData = HRWarningDialogFragment.Data()
                    dialogData.title = couponErrorCode.title
                    dialogData.message = error.exceptionInfoList?.getOrNull(0)?.message
                    dialogData.icon = StatusCode.fromStatusCode(error.code).messageIcon
                    dialogData.buttonText = baseFragment.getString(R.string.hr_warning_button_ok)

                    CouponWarningDialogs.showWarningDialog(
                        requireActivity,
                        dialogData,
                        dialogListener
                    )
                } else if (couponErrorCode == CouponErrorCode.FOB_STARTING_PRICE_FAIL) {
                    needNavigateToPreviousPage =
                        couponErrorCode.shouldRedirectToPrevPage()
                    val dialogData = HRWarningDialogFragment.Data()
                    dialogData.title = couponErrorCode.title
                    dialogData.message = error.exceptionInfoList?.getOrNull(0)?.message
                    dialogData.icon = HRWarningDialogFragment.DialogType.ERROR
                    dialogData.buttonText = baseFragment.getString(R.string.hr_warning_button_ok)

                    CouponWarningDialogs.showWarningDialog(
                        requireActivity,
                        dialogData,
                        dialogListener
                    )
                } else {
                    // Every other 400 case shows the first message read again through peekContent
                    // on the view model's current value, or an empty string when there is none.
                    CouponWarningDialogs.showWarningMessage(
                        requireActivity,
                        requestError.value?.peekContent()?.exceptionInfoList?.firstOrNull()
                            ?.message ?: "",
                        dialogListener
                    )
                }
            }

            998 -> CouponWarningDialogs.showActivityErrorMessage(
                requireActivity,
                baseFragment.getString(R.string.no_internet_connection_please),
                dialogListener
            )

            401 -> CouponWarningDialogs.showLoginRequiredError(requireActivity, dialogListener)
            // The balance text comes from a string resource here, while the HR_NOT_ENOUGH_BALANCE
            // path below passes the server's message instead.
            5022 -> CouponWarningDialogs.showInsufficientBalanceError(
                requireActivity,
                requireActivity.getString(R.string.hr_warning_message_check_your_balance),
                dialogListener
            )

            // The resource is formatted with parlayMaxSelection from the app spec response, so
            // that response must already be loaded when this code arrives.
            10999 -> CouponWarningDialogs.showWarningMessage(
                requireActivity,
                requireActivity.getString(
                    R.string.hr_warning_message_combine_coupon_wrong_selection,
                    appSpecsUtil.appSpecResponse.parlayMaxSelection
                ),
                dialogListener
            )


            -1001 -> CouponWarningDialogs.showCouponDeleteConfirm(
                requireActivity,
                dialogListener
            )

            -1000 -> CouponWarningDialogs.showPlayFailedWarning(
                requireActivity,
                requestError.value?.peekContent()?.exceptionInfoList?.firstOrNull()?.message ?: "",
                dialogListener
            )

            997 -> CouponWarningDialogs.showGhostCouponWarning(requireActivity, dialogListener)

            // The text is formatted with the numeric request code itself, so the message always
            // carries 10602.
            10602 -> CouponWarningDialogs.showWarningMessage(
                requireActivity,
                requireActivity.getString(
                    R.string.hr_invalid_coupon_message,
                    error.code
                ),
                dialogListener
            )

            -1002 -> {
                // Unlike the coupon branches, this case always sends the sheet back on dismiss,
                // regardless of shouldRedirectToPrevPage.
                needNavigateToPreviousPage = true
                val dialogData = HRWarningDialogFragment.Data()
                dialogData.title = CouponErrorCode.HR_FOB_NONRUNNING_HORSE.title
                dialogData.message = requireActivity.getString(R.string.hr_warning_message_nonrunning_horse)
                dialogData.icon = StatusCode.fromStatusCode(error.code).messageIcon
                dialogData.buttonText = baseFragment.getString(R.string.hr_warning_button_ok)

                CouponWarningDialogs.showWarningDialog(
                    requireActivity,
                    dialogData,
                    dialogListener
                )
            }

            -1003 -> {
                // Same message lookup as the fallback 400 case, read from the view model's current
                // value rather than from error.
                CouponWarningDialogs.showWarningMessage(
                    requireActivity,
                    requestError.value?.peekContent()?.exceptionInfoList?.firstOrNull()
                        ?.message ?: "",
                    dialogListener
                )
            }

            103100 -> {
                var message = ""
                // Joins every message with "<br>" between entries; messages "A", null, "B" build
                // "A", then "A<br>", then "A<br><br>B". A null or empty list gives an empty
                // string.
                error.exceptionInfoList?.forEachIndexed { index, exceptionInfo ->
                    if (index != 0) message += "<br>"
                    message += exceptionInfo?.message ?: ""
                }
                CouponWarningDialogs.showWarningMessage(requireActivity, message, dialogListener)
            }

            else -> {
                // getOrNull(0) gives null for a missing or empty list, which skips the first two
                // branches below.
                val exceptionInfo = error.exceptionInfoList?.getOrNull(0)

                val couponErrorCode = CouponErrorCode.fromErrorCode(
                    exceptionInfo?.code?.toIntOrNull()
                        ?: CouponErrorCode.UNKNOWN.errorCode
                )
                // Any server code that maps to a known CouponErrorCode gets a titled dialog,
                // except the balance code handled just below.
                if (exceptionInfo != null && couponErrorCode != CouponErrorCode.UNKNOWN) {
                    if (couponErrorCode == CouponErrorCode.HR_NOT_ENOUGH_BALANCE) {
                        CouponWarningDialogs.showInsufficientBalanceError(
                            requireActivity,
                            exceptionInfo.message ?: "",
                            dialogListener
                        )
                        // Returning here keeps the titled warning dialog below from opening as a
                        // second dialog and leaves the navigation flag false.
                        return
                    }
                    needNavigateToPreviousPage =
                        couponErrorCode.shouldRedirectToPrevPage()
                    val dialogData = HRWarningDialogFragment.Data()
                    dialogData.title = couponErrorCode.title
                    dialogData.message = exceptionInfo.message
                    dialogData.icon = StatusCode.fromStatusCode(error.code).messageIcon

                    dialogData.buttonText = baseFragment.getString(R.string.hr_warning_button_ok)

                    CouponWarningDialogs.showWarningDialog(
                        requireActivity,
                        dialogData,
                        dialogListener
                    )
                } else if (exceptionInfo != null && exceptionInfo.code == "5017") {
                    // Reached only when 5017 did not map to a known CouponErrorCode, since such a
                    // code would have taken the branch above.
                    CouponWarningDialogs.showPlayFailedWarning(
                        requireActivity,
                        exceptionInfo.message ?: "",
                        dialogListener
                    )

                } else if (baseFragment is BasketConfirmationDialog) {
                    // Only basket confirmation dialogs get server text at this point; the 5030
                    // message falls back to a string resource when the server sends none.
                    val errorCode = error.exceptionInfoList?.firstOrNull()?.code
                    if (errorCode == "5030") {
                        val message = error.exceptionInfoList?.firstOrNull()?.message ?: requireActivity.getString(R.string.hr_talmetra_limit_for_shared_coupon)
                        CouponWarningDialogs.showWarningMessage(requireActivity, message,dialogListener)
                    } else if (exceptionInfo != null && StringUtils.hasText(exceptionInfo.message)) {
                        //show the message returned from server
                        val dialogData = HRWarningDialogFragment.Data()
                        // On this path couponErrorCode is always UNKNOWN, because a non-null
                        // exceptionInfo with a known code took the first branch, so the title is
                        // UNKNOWN's.
                        dialogData.title = couponErrorCode.title
                        dialogData.message = exceptionInfo.message
                        dialogData.icon = StatusCode.fromStatusCode(error.code).messageIcon

                        dialogData.buttonText = baseFragment.getString(R.string.hr_warning_button_ok)
                        CouponWarningDialogs.showWarningDialog(
                            requireActivity,
                            dialogData,
                            dialogListener
                        )
                    } else {
                        //show general message
                        CouponWarningDialogs.showGhostCouponWarning(requireActivity, dialogListener)
                    }
                } else {
                    // Any other fragment gets the generic process failed text, whatever the server
                    // sent.
                    CouponWarningDialogs.showActivityErrorMessage(
                        requireActivity, baseFragment.getString(R.string.general_error_message_process_failed), dialogListener
                    )
                }
            }
        }
    }
}
