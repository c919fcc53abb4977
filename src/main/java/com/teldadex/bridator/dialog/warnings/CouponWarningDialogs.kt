/*
 * Builds the dialogs of the horse racing coupon flows: each method resolves strings from the given
 * activity, fills an HRWarningDialogFragment.Data with a title, message, dialog type and button
 * labels, and passes it with a listener to HRWarningDialogFragment.show. Methods that take a
 * nullable activity return without showing anything when it is null, finishing or destroyed, while
 * the others expect a live activity. The two multi-coupon result methods read a
 * CheckCouponStatusUiModel and turn its success, fail and pending groups into an ordered list of
 * extra info areas, each with a title, a style resource and bullet texts. The object holds no
 * state of its own; the only side effect beyond showing a dialog is that
 * showRemovedSelectionsWarning empties the list it is given. showAmountWarning goes through
 * AmountWarningDialog with an amount formatted here.
 */
package com.teldadex.bridator.dialog.warnings

import callbacks.ClickAction
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.bulletin.data.model.basket.TjkBasketModel
import com.teldadex.common.dialogs.DialogListener
import com.teldadex.common.dialogs.HRWarningDialogFragment
import status.HrCheckCouponStatusUiModel as CheckCouponStatusUiModel
import app.defaults.isNotNullOrEmpty
import app.defaults.toArrayList
import app.defaults.toIntOrDefault
import app.defaults.valueOrDefault
import app.ext.formatString
import app.ext.getResString
import app.ext.toSpanned
import app.util2.CurrencyFormatter
import java.util.Locale

/**
 * Builds and shows the warning dialogs of the horse racing coupon flows.
 */
object CouponWarningDialogs {

    /**
     * Error dialog with a single OK button for a failed coupon cancel; the listener is handed to
     * the fragment unchanged, so every callback it defines reaches the caller.
     */
    fun showCouponCancelFailedError(activity: FragmentActivity?, listener: DialogListener) {
        // Skips the dialog when there is no activity or the activity is finishing or destroyed;
        // the caller gets no callback in that case, because the listener is never registered.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.hr_warning_title_coupon_cancel_failed),
            message = activity.getString(R.string.hr_warning_message_coupon_cancel_failed_no_error_code),
            type = HRWarningDialogFragment.DialogType.ERROR,
            okButtonText = activity.getString(R.string.hr_warning_button_ok)
        )

        // The fragment turns the Data into a dialog and routes user actions to the listener.
        HRWarningDialogFragment.show(activity, listener, data)
    }

    /**
     * Same layout as the failed-cancel dialog, with the same title resource, but it uses the
     * processing message, WARN type and R.string.kapat as the only button label.
     */
    fun showCouponCancelProcessingWarning(activity: FragmentActivity?, listener: DialogListener) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.hr_warning_title_coupon_cancel_failed),
            message = activity.getString(R.string.hr_warning_message_coupon_cancel_processing),
            type = HRWarningDialogFragment.DialogType.WARN,
            okButtonText = activity.getString(R.string.kapat)
        )

        HRWarningDialogFragment.show(activity, listener, data)
    }

    /**
     * Passes an anonymous DialogListener that overrides nothing, which compiles only because every
     * DialogListener member has a default body, so the dialog shows with no callback for the
     * caller.
     */
    fun showCancelSuccess(activity: FragmentActivity?) = showCouponCancelledInfo(activity, object : DialogListener {})

    /**
     * Forwards to the multi-coupon cancel result with the listener left at its default of null.
     */
    fun showCancelResult(activity: FragmentActivity?, uiModel: CheckCouponStatusUiModel) = showMultipleCouponCancelResult(activity, uiModel)

    fun showCouponCancelledInfo(activity: FragmentActivity?, listener: DialogListener) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.hr_warning_title_info),
            message = activity.getString(R.string.hr_warning_message_coupon_cancelled),
            type = HRWarningDialogFragment.DialogType.INFO,
            okButtonText = activity.getString(R.string.hr_warning_button_ok)
        )
        HRWarningDialogFragment.show(activity, listener, data)
    }

    /**
     * Two buttons (OK and cancel) with the WARN type; the caller's action is tied to the
     * listener's onCancel only, so it runs only when the fragment reports a cancel, and other
     * callbacks do nothing.
     */
    fun showDeletedReservedCouponWarning(activity: FragmentActivity?, cbOnClicked: ClickAction) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val data = HRWarningDialogFragment.Data(
            message = activity.getString(R.string.hr_deleted_reserved_coupon_message),
            type = HRWarningDialogFragment.DialogType.WARN,
            okButtonText = activity.getString(R.string.hr_warning_button_ok),
            secondaryButtonText = activity.getString(R.string.hr_warning_button_cancel),
            title = activity.getString(R.string.hr_warning_title_warn)
        )

        // The anonymous listener wraps cbOnClicked so callers pass a plain action instead of a
        // full DialogListener.
        HRWarningDialogFragment.show(activity, object : DialogListener {
            override fun onCancel() = cbOnClicked()
        }, data)
    }

    /**
     * Same as the reserved-coupon variant except for the message resource; cbOnClicked again runs
     * only on onCancel.
     */
    fun showDeletedSavedCouponWarning(activity: FragmentActivity?, cbOnClicked: ClickAction) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val data = HRWarningDialogFragment.Data(
            message = activity.getString(R.string.hr_deleted_saved_coupon_message),
            type = HRWarningDialogFragment.DialogType.WARN,
            okButtonText = activity.getString(R.string.hr_warning_button_ok),
            secondaryButtonText = activity.getString(R.string.hr_warning_button_cancel),
            title = activity.getString(R.string.hr_warning_title_warn)
        )

        HRWarningDialogFragment.show(activity, object : DialogListener {
            override fun onCancel() = cbOnClicked()
        }, data)
    }

    /**
     * The primary (OK) slot carries the cancel label and the secondary slot carries the delete
     * label, so a listener must treat the secondary action as the delete; isCritical is set only
     * on this delete dialog and nowhere else in this object.
     */
    fun showCouponDeleteConfirm(activity: FragmentActivity?, listener: DialogListener) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.hr_warning_title_warn),
            message = activity.getString(R.string.hr_warning_title_coupon_will_be_delete),
            type = HRWarningDialogFragment.DialogType.WARN,
            okButtonText = activity.getString(R.string.hr_warning_button_cancel),
            secondaryButtonText = activity.getString(R.string.hr_warning_button_delete),
            isCritical = true
        )

        HRWarningDialogFragment.show(activity, listener, data)
    }

    /**
     * No activity guard, so the activity must be non-null and alive. The coupon action is shown
     * only for single coupons: showAction=true with isMultiple=false gives true, while
     * showAction=true with isMultiple=true gives false.
     */
    fun showCouponSuccess(activity: FragmentActivity, listener: DialogListener, isMultiple: Boolean = false, showAction: Boolean = false) {
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.hr_warning_title_coupon_success),
            type = HRWarningDialogFragment.DialogType.SUCCESS,
            okButtonText = activity.getString(R.string.hr_warning_button_ok),
            secondaryButtonText = activity.getString(R.string.hr_warning_button_use_new_coupon),
            showCouponAction = showAction && !isMultiple
        )

        HRWarningDialogFragment.show(activity, listener, data)
    }

    /**
     * isSpOdd only selects between the two title templates; oddText is inserted into the chosen
     * one with Locale.US, so the title does not follow the device locale.
     */
    fun showCouponSuccessWithOdd(activity: FragmentActivity, isSpOdd: Boolean, oddText: String, showAction: Boolean, listener: DialogListener) {
        val resTitle = if (isSpOdd) R.string.hr_warning_title_coupon_success_with_odd_sp else R.string.hr_warning_title_coupon_success_with_odd

        val data = HRWarningDialogFragment.Data(
            title = activity.formatString(Locale.US, resTitle, oddText),
            type = HRWarningDialogFragment.DialogType.SUCCESS,
            okButtonText = activity.getString(R.string.hr_warning_button_ok),
            secondaryButtonText = activity.getString(R.string.hr_warning_button_use_new_coupon),
            showCouponAction = showAction
        )

        HRWarningDialogFragment.show(activity, listener, data)
    }

    /**
     * Builds the result dialog for a play of several coupons: a title picked from the status, then
     * up to three extra areas (success bullets, failed bullets, pending count), then a type and
     * buttons that depend on whether the success group is empty.
     */
    fun showMultipleCouponResult(activity: FragmentActivity, showOdd: Boolean, isCombined: Boolean, uiModel: CheckCouponStatusUiModel, allowAction: Boolean, listener: DialogListener?) {
        // Without a group status there is nothing to summarise, so the method returns and shows no
        // dialog.
        val groupStatus = uiModel.groupStatus ?: return

        // Branches are tested in order and the first true one wins. An empty success group always
        // gives coupon_not_played, even for combined coupons. Combined coupons, or any call with
        // showOdd=false, get the plain multiple-success title with the success total count. Only
        // when odds are shown do the rejected and single-message checks apply, and they add
        // computedOdd as a second format argument.
        val title = when {
            uiModel.hasEmptySuccessGroup() -> activity.getResString(R.string.coupon_not_played)
            isCombined -> activity.formatString(Locale.US, R.string.hr_warning_title_coupon_multiple_success, groupStatus.success?.totalCount)
            !showOdd -> activity.formatString(Locale.US, R.string.hr_warning_title_coupon_multiple_success, groupStatus.success?.totalCount)
            // Uses getString with format arguments, which formats with the default locale, while
            // the branches around it format with Locale.US.
            uiModel.isRejected() -> activity.getString(R.string.hr_warning_title_coupon_multiple_success_with_odd_sp, groupStatus.success?.totalCount, uiModel.computedOdd)
            uiModel.hasSingleMessage() -> {
                activity.getString(R.string.hr_warning_title_coupon_multiple_success_with_odd, groupStatus.success?.totalCount, uiModel.computedOdd)
            }

            else -> activity.formatString(Locale.US, R.string.hr_warning_title_coupon_multiple_success, groupStatus.success?.totalCount)
        }

        // Areas are appended in the order success, fail, pending, and each one is added only when
        // its group has content, so the list can be empty.
        val extraInfoAreas = mutableListOf<HRWarningDialogFragment.ExtraInfoArea>()
        // The success bullet section is skipped when there is exactly one success message and odds
        // are shown. For example, one message with showOdd=true adds no success area, while one
        // message with showOdd=false adds a single bullet.
        val hasSingleMessage = groupStatus.success?.messages?.size == 1 && showOdd

        // Success messages
        groupStatus.success?.messages?.takeIf { it.isNotNullOrEmpty() && !hasSingleMessage }?.let { successMessages ->
            val successTexts = arrayListOf<SpannableStringBuilder>()
            // Each success message becomes one bullet. When the model reports several distinct
            // messages, a bullet holds the count-and-text line formatted from the resource, and
            // only the last bullet also gets the played-with-success line. With three messages,
            // size-1 is 2, so only index 2 gets the suffix. Otherwise the bullet is the raw
            // message text.
            successMessages.forEachIndexed { index, item ->
                successTexts.add(SpannableStringBuilder().apply {
                    if (uiModel.hasMultipleDistinctMessages()) {
                        // Add number
                        append(
                            activity.formatString(
                                Locale.US,
                                R.string.hr_warning_title_coupon_multiple_success_with_odd_count, item.count,
                                item.text
                            ).toSpanned()
                        )
                        // Ends the count-and-text line so the success line on the last bullet
                        // starts on its own line; non-last bullets keep a trailing newline.
                        append("\n")

                        // Add success message
                        if (index == successMessages.size.valueOrDefault(0) - 1) append(activity.formatString(Locale.US, R.string.hr_warning_extra_data_played_with_success))
                    } else {
                        // Add success message
                        append(item.text)
                    }
                })
            }
            // The success area has no title text (null) and uses the INFO resource, so it shows
            // only the bullets.
            extraInfoAreas.add(
                    HRWarningDialogFragment.ExtraInfoArea(
                            text = null,
                            resource = HRWarningDialogFragment.ExtraAreaRes.INFO,
                            bulletTexts = successTexts
                    )
            )
        }

        // Failed messages
        groupStatus.fail?.messages?.takeIf { it.isNotNullOrEmpty() }?.let { failMessages ->
            // Failed title
            val failTitle = SpannableStringBuilder().apply {
                // When there are several fail items, the fail title stays plain because each
                // bullet carries its own bold count. When there is a single fail item, the whole
                // title is bolded below.
                if (uiModel.hasMultipleFailItems()) append(activity.formatString(Locale.US, R.string.hr_warning_title_coupon_multiple_fail, groupStatus.fail?.totalCount))
                else {
                    // The builder is fresh, so length is 0 here, and the span covers exactly the
                    // text appended next.
                    val startSpan = length
                    append(activity.formatString(Locale.US, R.string.hr_warning_title_coupon_multiple_fail, groupStatus.fail?.totalCount))
                    // SPAN_INCLUSIVE_EXCLUSIVE widens the bold range to text inserted at its start
                    // but not to text appended after it.
                    setSpan(StyleSpan(Typeface.BOLD), startSpan, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

            // Item texts
            val failTexts = failMessages.map { item ->
                SpannableStringBuilder().apply {
                    // With several fail items, each bullet is a bold count prefix, the message and
                    // a trailing newline. With a single item, the bullet is the plain message
                    // text.
                    if (uiModel.hasMultipleFailItems()) {
                        // Add number
                        val startSpan = length
                        // The span is applied to the spanned count text only; item.text appended
                        // next falls outside it because of the EXCLUSIVE end.
                        append(activity.formatString(Locale.US, R.string.hr_warning_title_coupon_multiple_fail_count, item.count).toSpanned())
                        setSpan(StyleSpan(Typeface.BOLD), startSpan, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                        // Add message
                        append(item.text)
                        // The newline is appended after the message, so every multi-item fail
                        // bullet ends with a line break.
                        append("\n")
                    } else {
                        // Add message
                        append(item.text)
                    }
                }
            }

            // Update content
            extraInfoAreas.add(HRWarningDialogFragment.ExtraInfoArea(failTitle, HRWarningDialogFragment.ExtraAreaRes.ERROR, failTexts.toArrayList()))
        }

        // Pending messages
        groupStatus.pending?.totalCount?.takeIf { it.toIntOrDefault(0) > 0 }?.let { pendingCount ->
            // Pending title
            val pendingTitle = SpannableStringBuilder().apply {
                // The pending area is added only when the count converts to an integer above 0
                // (the conversion defaults to 0). The original totalCount value, not the converted
                // integer, is what goes into the format, and the area has a title with no bullets.
                append(activity.formatString(Locale.US, R.string.hr_warning_title_coupon_multiple_pending, pendingCount))
            }

            // Update content
            extraInfoAreas.add(HRWarningDialogFragment.ExtraInfoArea(pendingTitle, HRWarningDialogFragment.ExtraAreaRes.WARN, null))
        }


        // An empty success group switches the type to ERROR and the secondary label to cancel;
        // otherwise the type is SUCCESS with the new-coupon label. The coupon action needs all
        // three of allowAction=true, a non-empty success group and isCombined=false. toList hands
        // the fragment a read-only copy of the collected areas.
        val data = HRWarningDialogFragment.Data(
            title = title,
            type = if (uiModel.hasEmptySuccessGroup()) HRWarningDialogFragment.DialogType.ERROR else HRWarningDialogFragment.DialogType.SUCCESS,
            okButtonText = activity.getString(R.string.hr_warning_button_ok),
            secondaryButtonText = activity.getString(if (uiModel.hasEmptySuccessGroup()) R.string.hr_warning_button_cancel else R.string.hr_warning_button_use_new_coupon),
            extraInfoAreas = extraInfoAreas.toList(),
            showCouponAction = allowAction && !uiModel.hasEmptySuccessGroup() && !isCombined
        )

        // The listener may be null here, and it is passed through without the no-op substitution
        // that showWarningDialog makes.
        HRWarningDialogFragment.show(activity, listener, data)
    }

    /**
     * Summarises a cancel request for several coupons: a title chosen from the status predicates,
     * an optional fail area, an optional pending area, and a single OK button.
     */
    fun showMultipleCouponCancelResult(activity: FragmentActivity?, uiModel: CheckCouponStatusUiModel, listener: DialogListener? = null) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        // Returns without a dialog when the model has no group status, after the activity guard
        // has passed.
        val groupStatus = uiModel.groupStatus ?: return

        // Success, awaiting-result, partial-fail and in-progress statuses all share the
        // cancelled-success title with the success count, using 0 when it is missing.
        // Partial-pending and failed-with-payout share the cancel-fail title, which takes no
        // arguments. Any other status leaves the title as an empty string.
        val title = when {
            uiModel.isSuccess() || uiModel.isPendingAwaitingResult() || uiModel.isFailedPartial() || uiModel.isPendingInProgress() -> {
                activity.formatString(Locale.US, R.string.hr_warning_title_coupon_multiple_cancelled_success, groupStatus.success?.totalCount.toIntOrDefault(0))
            }

            uiModel.isPendingPartial() || uiModel.isFailedWithPayout() -> {
                activity.formatString(Locale.US, R.string.hr_warning_title_coupon_multiple_cancel_fail)
            }

            else -> ""
        }

        val extraInfoAreas = mutableListOf<HRWarningDialogFragment.ExtraInfoArea>()

        // The fail area depends on hasResolvableEntries, not on whether the fail messages list has
        // entries, so it can be added with a title and null bullets.
        if (uiModel.hasResolvableEntries()) {
            // Failed title
            val failTitle = SpannableStringBuilder().apply {
                // The safe call makes this null when there is no fail group, and that null is
                // passed to the formatter as it is; when the group exists, the count defaults to
                // 0.
                val failTotalCount = groupStatus.fail?.totalCount?.toIntOrDefault(0)
                // As in the play result, the title is plain when each bullet carries its own bold
                // count, and bold when there is a single fail item.
                if (uiModel.hasMultipleFailItems()) append(activity.formatString(Locale.US, R.string.hr_warning_title_coupon_multiple_cancel_fail_count, failTotalCount))
                else {
                    val startSpan = length
                    append(activity.formatString(Locale.US, R.string.hr_warning_title_coupon_multiple_cancel_fail_count, failTotalCount))
                    setSpan(StyleSpan(Typeface.BOLD), startSpan, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

            // Failed messages
            val failTexts = groupStatus.fail?.messages?.map { item ->
                SpannableStringBuilder().apply {
                    // The bullets use the same bold-count-then-message layout as the play result,
                    // and every multi-item bullet ends with a newline.
                    if (uiModel.hasMultipleFailItems()) {
                        // Add number
                        val startSpan = length
                        append(activity.formatString(Locale.US, R.string.hr_warning_title_coupon_multiple_fail_count, item.count).toSpanned())
                        setSpan(StyleSpan(Typeface.BOLD), startSpan, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                        // Add message
                        append(item.text)
                        append("\n")
                    } else {
                        // Add message
                        append(item.text)
                    }
                }
            }?.toArrayList()
            // failTexts is null when the fail group or its messages are missing, and it is passed
            // as the bullet list without a fallback.
            extraInfoAreas.add(HRWarningDialogFragment.ExtraInfoArea(failTitle, HRWarningDialogFragment.ExtraAreaRes.ERROR, failTexts))
        }

        // Pending messages
        if (uiModel.hasPendingItems()) {
            // Pending title
            val pendingTitle = SpannableStringBuilder().apply {
                // The pending area is gated by hasPendingItems, and its count is formatted as an
                // integer that defaults to 0, so a missing total shows as 0.
                append(activity.formatString(Locale.US, R.string.hr_multiple_coupon_cancel_pending, groupStatus.pending?.totalCount.toIntOrDefault(0)))
            }

            // Update content
            extraInfoAreas.add(HRWarningDialogFragment.ExtraInfoArea(pendingTitle, HRWarningDialogFragment.ExtraAreaRes.WARN, null))
        }

        // The type follows the second title branch: partial-pending and failed-with-payout give
        // ERROR, and every other status gives INFO, including the empty-title case. No secondary
        // button is set.
        val data = HRWarningDialogFragment.Data(
            title = title,
            type = when {
                uiModel.isPendingPartial() -> HRWarningDialogFragment.DialogType.ERROR
                uiModel.isFailedWithPayout() -> HRWarningDialogFragment.DialogType.ERROR
                else -> HRWarningDialogFragment.DialogType.INFO
            },
            okButtonText = activity.getString(R.string.hr_warning_button_ok),
            extraInfoAreas = extraInfoAreas.toList()
        )

        // listener defaults to null in this method's signature, so callers such as
        // showCancelResult register no callback.
        HRWarningDialogFragment.show(activity, listener, data)
    }

    /**
     * The message comes from the caller as text. The primary button carries the create-new-coupon
     * label and the secondary button leads to the shared screen, so the listener must tell the two
     * apart.
     */
    fun showBrasaTraActionError(activity: FragmentActivity, message: String, listener: DialogListener) {
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.hr_warning_title_error),
            message = message,
            type = HRWarningDialogFragment.DialogType.ERROR,
            secondaryButtonText = activity.getString(R.string.hr_warning_button_navigate_shared_screen),
            okButtonText = activity.getString(R.string.hr_warning_button_create_new_coupon)
        )

        HRWarningDialogFragment.show(activity, listener, data)
    }

    /**
     * Fixed message resource; this is otherwise the same as the error dialog above, with the same
     * two buttons.
     */
    fun showBrasaTraNoPayError(appCompatActivity: FragmentActivity, listener: DialogListener) {
        val data = HRWarningDialogFragment.Data(
            title = appCompatActivity.getString(R.string.hr_warning_title_error),
            message = appCompatActivity.getString(R.string.hr_warning_shared_coupon_no_available_pay_description),
            type = HRWarningDialogFragment.DialogType.ERROR,
            secondaryButtonText = appCompatActivity.getString(R.string.hr_warning_button_navigate_shared_screen),
            okButtonText = appCompatActivity.getString(R.string.hr_warning_button_create_new_coupon)
        )

        HRWarningDialogFragment.show(appCompatActivity, listener, data)
    }

    /**
     * Differs from showBrasaTraNoPayError only in using WARN instead of ERROR, with identical
     * texts and buttons.
     */
    fun showBrasaTraNoPayWarning(appCompatActivity: FragmentActivity, listener: DialogListener) {
        val data = HRWarningDialogFragment.Data(
            title = appCompatActivity.getString(R.string.hr_warning_title_error),
            message = appCompatActivity.getString(R.string.hr_warning_shared_coupon_no_available_pay_description),
            type = HRWarningDialogFragment.DialogType.WARN,
            secondaryButtonText = appCompatActivity.getString(R.string.hr_warning_button_navigate_shared_screen),
            okButtonText = appCompatActivity.getString(R.string.hr_warning_button_create_new_coupon)
        )

        HRWarningDialogFragment.show(appCompatActivity, listener, data)
    }

    /**
     * Info dialog with a fixed description and a single OK button.
     */
    fun showBrasaTraInfo(appCompatActivity: FragmentActivity, listener: DialogListener) {
        val data = HRWarningDialogFragment.Data(
            title = appCompatActivity.getString(R.string.hr_warning_title_info),
            message = appCompatActivity.getString(R.string.hr_shared_coupon_info_description),
            type = HRWarningDialogFragment.DialogType.INFO,
            okButtonText = appCompatActivity.getString(R.string.hr_warning_button_ok)
        )

        HRWarningDialogFragment.show(appCompatActivity, listener, data)
    }

    /**
     * Info title and INFO type for a successful cancel of a shared coupon.
     */
    fun showBrasaTraCancelSuccess(appCompatActivity: FragmentActivity, listener: DialogListener) {
        val data = HRWarningDialogFragment.Data(
            title = appCompatActivity.getString(R.string.hr_warning_title_info),
            message = appCompatActivity.getString(R.string.hr_shared_coupon_cancellation_warning_success_title),
            type = HRWarningDialogFragment.DialogType.INFO,
            okButtonText = appCompatActivity.getString(R.string.hr_warning_button_ok)
        )

        HRWarningDialogFragment.show(appCompatActivity, listener, data)
    }

    /**
     * Keeps the info title resource but uses the ERROR type for the failed cancel.
     */
    fun showBrasaTraCancelFailed(appCompatActivity: FragmentActivity, listener: DialogListener) {
        val data = HRWarningDialogFragment.Data(
            title = appCompatActivity.getString(R.string.hr_warning_title_info),
            message = appCompatActivity.getString(R.string.hr_shared_coupon_cancellation_warning_failed_title),
            type = HRWarningDialogFragment.DialogType.ERROR,
            okButtonText = appCompatActivity.getString(R.string.hr_warning_button_ok)
        )

        HRWarningDialogFragment.show(appCompatActivity, listener, data)
    }

    /**
     * The secondary button carries the go-to-my-coupons label, so the listener decides the
     * navigation.
     */
    fun showReserveCouponNotCreated(appCompatActivity: FragmentActivity, listener: DialogListener) {
        val data = HRWarningDialogFragment.Data(
            title = appCompatActivity.getString(R.string.hr_warning_title_reserve_coupon_not_created),
            message = appCompatActivity.getString(R.string.hr_warning_message_reserve_coupon_not_created),
            type = HRWarningDialogFragment.DialogType.WARN,
            secondaryButtonText = appCompatActivity.getString(R.string.hr_warning_button_go_my_coupons),
            okButtonText = appCompatActivity.getString(R.string.hr_warning_button_ok)
        )

        HRWarningDialogFragment.show(appCompatActivity, listener, data)
    }

    /**
     * The message is formatted in two steps: the amount is first put into the tl_value template,
     * and that text is then put into the single or multiple reserve template chosen by isMultiple.
     * Both String.format calls use the default locale.
     */
    fun showReserveCouponCreated(appCompatActivity: FragmentActivity, tjkBasketModel: TjkBasketModel, listener: DialogListener, showAction: Boolean) {
        val data = HRWarningDialogFragment.Data(
            title = appCompatActivity.getString(R.string.hr_warning_title_reserve_coupon_created),
            message = String.format(
                appCompatActivity.getString(
                    if (tjkBasketModel.isMultiple()) R.string.hr_warning_message_reserve_coupon_created_multiple else R.string.hr_warning_message_reserve_coupon_created
                ), String.format(appCompatActivity.getString(R.string.tl_value), CurrencyFormatter.formatAmount(tjkBasketModel.totalAmount))
            ),
            type = HRWarningDialogFragment.DialogType.INFO,
            secondaryButtonText = appCompatActivity.getString(R.string.hr_warning_button_go_my_coupons),
            okButtonText = appCompatActivity.getString(R.string.hr_warning_button_ok),
            showCouponAction = showAction
        )

        HRWarningDialogFragment.show(appCompatActivity, listener, data)
    }

    /**
     * Caller-supplied string resources for both title and message; the type is always ERROR with
     * one OK button.
     */
    fun showTitledErrorDialog(appCompatActivity: FragmentActivity, @StringRes titleRes: Int, @StringRes messageRes: Int, listener: DialogListener) {
        val data = HRWarningDialogFragment.Data(
            title = appCompatActivity.getString(titleRes),
            message = appCompatActivity.getString(messageRes),
            type = HRWarningDialogFragment.DialogType.ERROR,
            okButtonText = appCompatActivity.getString(R.string.hr_warning_button_ok)
        )

        HRWarningDialogFragment.show(appCompatActivity, listener, data)
    }

    /**
     * The do-not-show-again key is a fixed literal, so every call shares one stored choice; the
     * check against that choice is left to the fragment.
     */
    fun showRaceSelectionChangeWarning(activity: FragmentActivity, listener: DialogListener) {
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.hr_warning_title_race_selection_change),
            message = activity.getString(R.string.hr_warning_message_race_selection_change),
            type = HRWarningDialogFragment.DialogType.WARN,
            okButtonText = activity.getString(R.string.hr_warning_button_ok),
            secondaryButtonText = activity.getString(R.string.hr_warning_button_cancel),
            showDoNotShowAgain = true,
            doNotShowAgainKey = "hr_race_selection_dialog_do_not_show_again"
        )

        HRWarningDialogFragment.show(activity, listener, data)
    }

    /**
     * Passes a null listener, so nothing is notified when the dialog closes.
     */
    fun showSaveFailedWarning(activity: FragmentActivity) {
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.popup_not_succeed),
            message = activity.getString(R.string.alert_profession_not_saved),
            type = HRWarningDialogFragment.DialogType.WARN,
            okButtonText = activity.getString(R.string.hr_warning_button_ok)
        )

        HRWarningDialogFragment.show(activity, null, data)
    }

    /**
     * The title is fixed and the message text comes from the caller, for example a server error
     * text.
     */
    fun showPlayFailedWarning(activity: FragmentActivity, message: String, listener: DialogListener) {
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.hr_warning_title_coupon_could_not_be_played),
            message = message,
            type = HRWarningDialogFragment.DialogType.ERROR,
            okButtonText = activity.getString(R.string.hr_warning_button_ok)
        )

        HRWarningDialogFragment.show(activity, listener, data)
    }

    /**
     * The listener defaults to a no-op object; the message resource is the same processing text
     * used by showCouponCancelProcessingWarning.
     */
    fun showGhostCouponCancelWarning(activity: FragmentActivity?, listener: DialogListener = object : DialogListener {}) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.hr_warning_title_ghost_coupon_cancel),
            message = activity.getString(R.string.hr_warning_message_coupon_cancel_processing),
            type = HRWarningDialogFragment.DialogType.WARN,
            okButtonText = activity.getString(R.string.hr_warning_button_ok)
        )

        HRWarningDialogFragment.show(activity, listener, data)
    }

    /**
     * Same guard and default listener as the ghost cancel warning, with the ghost coupon title and
     * message.
     */
    fun showGhostCouponWarning(activity: FragmentActivity?, listener: DialogListener = object : DialogListener {}) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.hr_warning_title_ghost_coupon),
            message = activity.getString(R.string.hr_warning_message_ghost_coupon),
            type = HRWarningDialogFragment.DialogType.WARN,
            okButtonText = activity.getString(R.string.hr_warning_button_ok)
        )

        HRWarningDialogFragment.show(activity, listener, data)
    }

    /**
     * The rules are passed as resource ids for bullets rather than resolved strings. No type is
     * set, so the Data default applies.
     */
    fun showFixedOddRules(activity: FragmentActivity, listener: DialogListener) {
        val ruleResIds = listOf(
            R.string.hr_fixed_odd_rules_first,
            R.string.hr_fixed_odd_rules_second,
            R.string.hr_fixed_odd_rules_third,
            R.string.hr_fixed_odd_rules_fourth
        )

        // The secondary button carries the detail-info label, which the listener can use to open
        // further rule details.
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.hr_fixed_odd_rules_title),
            bulletResIds = ruleResIds,
            okButtonText = activity.getString(R.string.hr_warning_button_ok),
            secondaryButtonText = activity.getString(R.string.hr_fixed_odd_rules_detail_info)
        )

        HRWarningDialogFragment.show(activity, listener, data)
    }

    /**
     * The caller supplies the preference key and the checkbox's initial state, and
     * cancellable=true is passed to show; this is one of three methods here that pass it.
     */
    fun showFixedOddRateChangePopup(activity: FragmentActivity, listener: DialogListener, sharedPrefConst: String, checked: Boolean) {
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.hr_fixed_odd_rate_change_popup_title),
            message = activity.getString(R.string.hr_fixed_odd_rate_change_message),
            okButtonText = activity.getString(R.string.kaydet),
            secondaryButtonText = activity.getString(R.string.hr_fixed_odd_rules_detail_info),
            showDoNotShowAgain = true,
            checkboxText = activity.getString(R.string.hr_fixed_odd_rate_change_checkbox_text),
            doNotShowAgainKey = sharedPrefConst,
            checkboxChecked = checked
        )

        // No type is set, so the Data default applies to this popup.
        HRWarningDialogFragment.show(activity, listener, data, cancellable = true)
    }

    /**
     * Uses the named data argument to skip the listener, so the listener parameter of show must
     * have a default; cancellable is passed as true.
     */
    fun showFixedOddRateSettingSaved(activity: FragmentActivity) {
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.hr_fixed_odd_rate_change_setting_save_title),
            message = activity.getString(R.string.hr_fixed_odd_rate_change_setting_save_message),
            type = HRWarningDialogFragment.DialogType.SUCCESS,
            okButtonText = activity.getString(R.string.ok)
        )

        HRWarningDialogFragment.show(activity, data = data, cancellable = true)
    }

    /**
     * Mirrors the rate-change popup, with the same key, checkbox and save button, but uses the
     * not-played title, an error message and the ERROR type.
     */
    fun showFixedOddRateChangeError(activity: FragmentActivity, listener: DialogListener, sharedPrefConst: String, checked: Boolean) {
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.coupon_not_played),
            message = activity.getString(R.string.hr_fixed_odd_rate_change_error_message),
            okButtonText = activity.getString(R.string.kaydet),
            secondaryButtonText = activity.getString(R.string.hr_fixed_odd_rules_detail_info),
            type = HRWarningDialogFragment.DialogType.ERROR,
            showDoNotShowAgain = true,
            checkboxText = activity.getString(R.string.hr_fixed_odd_rate_change_checkbox_text),
            doNotShowAgainKey = sharedPrefConst,
            checkboxChecked = checked
        )

        HRWarningDialogFragment.show(activity, listener, data, cancellable = true)
    }

    /**
     * minAmount is inserted as text with String.format in the default locale; any amount
     * formatting has to happen before the call.
     */
    fun showNotPlayedInfo(minAmount: String, appCompatActivity: FragmentActivity, listener: DialogListener) {
        val minText = String.format(
            appCompatActivity.getString(R.string.bulletin_shared_coupon_not_played_info),
            minAmount
        )

        val data = HRWarningDialogFragment.Data(
            title = appCompatActivity.getString(R.string.coupon_not_played),
            message = minText,
            type = HRWarningDialogFragment.DialogType.WARN,
            okButtonText = appCompatActivity.getString(R.string.hr_warning_button_ok)
        )

        HRWarningDialogFragment.show(appCompatActivity, listener, data)
    }

    /**
     * The max selection is passed before the min selection, so the placeholders in
     * combine_coupon_info_screen_text must expect them in that order.
     */
    fun showCombineCouponInfo(appCompatActivity: FragmentActivity, listener: DialogListener, appSpecsUtil: AppSpecRepository) {
        val data = HRWarningDialogFragment.Data(
            title = appCompatActivity.getString(R.string.combine_coupon_info_screen_title),
            message = appCompatActivity.getString(
                R.string.combine_coupon_info_screen_text,
                appSpecsUtil.appSpecResponse.parlayMaxSelection,
                appSpecsUtil.appSpecResponse.parlayMinSelection
            ),
            type = HRWarningDialogFragment.DialogType.INFO,
            okButtonText = appCompatActivity.getString(R.string.hr_warning_button_ok),
            secondaryButtonText = appCompatActivity.getString(R.string.hr_warning_button_more_detail)
        )

        HRWarningDialogFragment.show(appCompatActivity, listener, data)
    }

    /**
     * Generic error with a caller-supplied message, the same shape as showActivityErrorMessage.
     */
    fun showErrorMessage(appCompatActivity: FragmentActivity, message: String, listener: DialogListener) {
        val data = HRWarningDialogFragment.Data(
            title = appCompatActivity.getString(R.string.hr_warning_title_error),
            message = message,
            type = HRWarningDialogFragment.DialogType.ERROR,
            okButtonText = appCompatActivity.getString(R.string.hr_warning_button_ok)
        )

        HRWarningDialogFragment.show(appCompatActivity, listener, data)
    }

    fun showActivityErrorMessage(activity: FragmentActivity, message: String, listener: DialogListener) {
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.hr_warning_title_error),
            message = message,
            type = HRWarningDialogFragment.DialogType.ERROR,
            okButtonText = activity.getString(R.string.hr_warning_button_ok)
        )

        HRWarningDialogFragment.show(activity, listener, data)
    }

    /**
     * Delegates to AmountWarningDialog with its own listener type; the amount is formatted here
     * and withCancel is passed along unchanged.
     */
    fun showAmountWarning(activity: FragmentActivity, amount: Double, withCancel: Boolean, listener: WarningDialogListener) {
        AmountWarningDialog.show(activity, listener, formatAmount(amount), withCancel)
    }

    /**
     * Fixed error message resource with one OK button.
     */
    fun showLoginRequiredError(activity: FragmentActivity, listener: DialogListener) {
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.hr_warning_title_error),
            message = activity.getString(R.string.islem_gerceklesmedi_uye_girisi),
            type = HRWarningDialogFragment.DialogType.ERROR,
            okButtonText = activity.getString(R.string.hr_warning_button_ok)
        )

        HRWarningDialogFragment.show(activity, listener, data)
    }

    /**
     * message is set to null on purpose so the dialog shows only the success title and the two
     * buttons.
     */
    fun showBrasaTraSuccess(appCompatActivity: FragmentActivity, listener: DialogListener) {
        val data = HRWarningDialogFragment.Data(
            title = appCompatActivity.getString(R.string.shared_coupon_shared_successfully),
            message = null,
            type = HRWarningDialogFragment.DialogType.SUCCESS,
            secondaryButtonText = appCompatActivity.getString(R.string.hr_warning_button_navigate_shared_screen),
            okButtonText = appCompatActivity.getString(R.string.hr_warning_button_ok)
        )

        HRWarningDialogFragment.show(appCompatActivity, listener, data)
    }

    /**
     * Warning with a caller-supplied message and the generic warn title.
     */
    fun showWarningMessage(appCompatActivity: FragmentActivity, message: String, listener: DialogListener) {
        val data = HRWarningDialogFragment.Data(
            title = appCompatActivity.getString(R.string.hr_warning_title_warn),
            message = message,
            type = HRWarningDialogFragment.DialogType.WARN,
            okButtonText = appCompatActivity.getString(R.string.hr_warning_button_ok)
        )

        HRWarningDialogFragment.show(appCompatActivity, listener, data)
    }

    /**
     * Info dialog with a single OK button for a reserve coupon cancel.
     */
    fun showReserveCouponCancelInfo(appCompatActivity: FragmentActivity, listener: DialogListener) {
        val data = HRWarningDialogFragment.Data(
            title = appCompatActivity.getString(R.string.hr_warning_title_info),
            message = appCompatActivity.getString(R.string.hr_warning_message_reserve_coupon_cancel),
            type = HRWarningDialogFragment.DialogType.INFO,
            okButtonText = appCompatActivity.getString(R.string.hr_warning_button_ok)
        )

        HRWarningDialogFragment.show(appCompatActivity, listener, data)
    }

    /**
     * Accepts a nullable listener and passes it straight to show.
     */
    fun showInsufficientBalanceError(activity: FragmentActivity, message: String, listener: DialogListener?) {
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.hr_warning_title_insufficient_balance),
            message = message,
            type = HRWarningDialogFragment.DialogType.ERROR,
            okButtonText = activity.getString(R.string.hr_warning_button_ok)
        )

        HRWarningDialogFragment.show(activity, listener, data)
    }

    /**
     * The secondary button carries the go-to-my-coupons label.
     */
    fun showMelbeBexInfo(activity: FragmentActivity, listener: DialogListener) {
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.at_yarisi_information),
            message = activity.getString(R.string.different_odds_multiple_coupon_share_bet_buddy_info_message),
            type = HRWarningDialogFragment.DialogType.INFO,
            okButtonText = activity.getString(R.string.hr_warning_button_ok),
            secondaryButtonText = activity.getString(R.string.go_to_my_coupons)
        )

        HRWarningDialogFragment.show(activity, listener, data)
    }

    /**
     * A fixed do-not-show-again key separate from the race selection key, so the two choices are
     * stored apart.
     */
    fun showBetTypeChangeWarning(activity: FragmentActivity, listener: DialogListener) {
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.hr_warning_title_bet_type_change),
            message = activity.getString(R.string.hr_probables_change_bet_type_explanation),
            type = HRWarningDialogFragment.DialogType.WARN,
            okButtonText = activity.getString(R.string.hr_warning_button_ok),
            secondaryButtonText = activity.getString(R.string.hr_warning_button_cancel),
            showDoNotShowAgain = true,
            doNotShowAgainKey = "hr_bet_type_dialog_do_not_show_again"
        )

        HRWarningDialogFragment.show(activity, listener, data)
    }

    /**
     * Same button layout as showCouponDeleteConfirm (cancel as primary, delete as secondary) but
     * without isCritical.
     */
    fun showDeleteSelectionsWarning(activity: FragmentActivity?, listener: DialogListener) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.hr_warning_title_warn),
            message = activity.getString(R.string.hr_warning_delete_selections),
            type = HRWarningDialogFragment.DialogType.WARN,
            okButtonText = activity.getString(R.string.hr_warning_button_cancel),
            secondaryButtonText = activity.getString(R.string.hr_warning_button_delete)
        )

        HRWarningDialogFragment.show(activity, listener, data)
    }

    /**
     * Replaces a null listener with a no-op object, so the fragment always receives a listener;
     * the caller builds the Data itself.
     */
    fun showWarningDialog(activity: FragmentActivity, data: HRWarningDialogFragment.Data, listener: DialogListener?) {
        HRWarningDialogFragment.show(activity, listener ?: object : DialogListener {}, data)
    }

    /**
     * Lists the removed selections as bullets and runs onPopUpDismissed when the dialog is
     * dismissed.
     */
    fun showRemovedSelectionsWarning(activity: FragmentActivity?, removedSelectionList: ArrayList<TjkHorse>, onPopUpDismissed: ClickAction) {
        // The empty check runs before the activity check, so an empty list never shows a dialog
        // whatever the activity state.
        if (removedSelectionList.isEmpty()) return
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val data = HRWarningDialogFragment.Data(
                title = activity.getString(R.string.hr_warning_title_warn),
                message = activity.getString(R.string.hr_warning_message_removed_horse_selections),
                type = HRWarningDialogFragment.DialogType.WARN,
                okButtonText = activity.getString(R.string.hr_warning_button_ok),
                bulletTexts = removedSelectionList.map { "${it.number}-${it.name}" }
        )

        // Only onDismiss is overridden, so the caller's action runs once the dialog goes away.
        HRWarningDialogFragment.show(activity, object : DialogListener {
            override fun onDismiss() {
                onPopUpDismissed()
            }
        }, data)

        // Clears the caller's list right after show returns, not on dismiss, so a repeat call with
        // the same list returns early at the empty check. The bullets stay intact because map
        // already built a separate list of strings, for example "7-Name" for horse number 7.
        removedSelectionList.clear()
    }

    /**
     * Formats with grouping and two decimals in the default locale, then appends " TL". For
     * example, 1234.5 gives "1,234.50 TL" where the locale uses comma grouping and a dot decimal
     * separator.
     */
    private fun formatAmount(amount: Double): String = String.format("%,.2f", amount) + " TL"
}
