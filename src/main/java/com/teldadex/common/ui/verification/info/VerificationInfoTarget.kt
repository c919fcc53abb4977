/*
 * Shows a bottom sheet whose description text depends on the email or phone page type, followed by
 * a tinted customer-services line that opens the phone dialer when tapped. The companion's show
 * builds the instance, sets the page type and exit callback, then shows it under a fixed tag.
 * onCreateDialog adds a show listener that fully expands the sheet, onCreateView fills the texts,
 * and onDestroyView runs the exit callback.
 */
package com.teldadex.common.ui.verification.info

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.binding2.ContentHeaderBinding
import app.ext.viewDialer
import app.ext.setOnSafeClickListener
import app.res.ids.ColorRes
import app.res.ids.DrawableRes
import app.res.ids.IdRes
import app.res.ids.LayoutIds
import app.res.ids.StringResources
import app.res.ids.StyleRes
import app.util2.DeviceUtils
import com.teldadex.common.ui.verification.phone.PhoneRetrievalViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class VerificationInfoTarget : VerificationInfoBottomSheetBase() {

    private val viewModel: PhoneRetrievalViewModel by viewModels()
    private lateinit var mBinding: ContentHeaderBinding

    /**
     * Both fields are assigned only in show, before the fragment is shown; an instance created any
     * other way keeps them null, so no description is set and no exit callback runs.
     */
    private var pageType: PageType? = null
    private var onExitCallback: (() -> Unit)? = null

    companion object {

        /**
         * Locks on the companion object, so concurrent calls build and show their sheets one at a
         * time.
         */
        @Synchronized
        fun show(
            fragmentManager: FragmentManager,
            pageType: PageType,
            onExitWithoutVerifying: () -> Unit,
        ) {
            val target = VerificationInfoTarget().also {
                it.pageType = pageType
                it.onExitCallback = { runExitCallback(onExitWithoutVerifying) }
            }

            // The tag is the same for every call, namely the companion class name.
            target.show(fragmentManager, Companion::class.java.name)
        }

        private fun runExitCallback(onExitWithoutVerifying: () -> Unit) {
            onExitWithoutVerifying.invoke()
        }
    }

    enum class PageType {
        EMAIL,
        PHONE
    }

    override fun getTheme() = StyleRes.NoBackgroundDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // configureBottomSheet looks up the sheet container inside the dialog, so it is deferred
        // until the dialog is shown.
        dialog.setOnShowListener { configureBottomSheet(it) }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DataBindingUtil.inflate(
            /* inflater = */ inflater,
            /* layoutId = */ LayoutIds.layout_bottom_sheet_dialog_max_try_count,
            /* parent = */ container,
            /* attachToParent = */ true,
        )

        mBinding.root.setBackgroundResource(DrawableRes.bg_bottomsheet_top_rounded)

        // Hides the soft keyboard only while the fragment is attached to an activity.
        activity?.let { fragmentActivity ->
            DeviceUtils.hideKeyboardForActivity(fragmentActivity)
        }

        when (pageType) {
            PageType.EMAIL -> {
                mBinding.tvDescription.text = HtmlCompat.fromHtml(
                    getString(StringResources.max_try_count_description_email),
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                )
            }

            PageType.PHONE -> {
                mBinding.tvDescription.text = HtmlCompat.fromHtml(
                    getString(StringResources.max_try_count_description_phone),
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                )
            }

            // A null page type leaves the description at whatever the layout provides.
            null -> {
                // nothing to do
            }
        }

        mBinding.tvCallToCustomerServices.text = buildCallToCustomerServicesText()

        mBinding.tvCallToCustomerServices.setOnSafeClickListener(onSafeClick = this::onCustomerServicesClicked)

        return mBinding.root
    }

    override fun onDestroyView() {
        // Runs on every view destruction, whatever made the sheet close, and before the superclass
        // tears the view down.
        onExitCallback?.invoke()

        super.onDestroyView()
    }

    private fun buildCallToCustomerServicesText(): SpannableStringBuilder {
        val customerServices = getString(StringResources.musteri_hizmetleri)
        val fullText = getString(StringResources.max_try_count_description_call_to_customer_services)
        // The full text must contain the customer-services string: indexOf returns -1 when it is
        // missing, and setSpan rejects a negative start.
        val startIndex = fullText.indexOf(customerServices)

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(fullText)
        // The tint runs from the match to the end of the full text, not just over the match; for a
        // 30-character text with the match at 18, characters 18 to 29 are colored.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), ColorRes.blue_1f)),
            startIndex,
            fullText.length,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableStringBuilder
    }

    /**
     * Opens the bottom sheet fully expanded once the dialog is shown.
     */
    private fun configureBottomSheet(dialogInterface: DialogInterface) {
        // Smart-casts the interface, throwing ClassCastException if the dialog is not a
        // BottomSheetDialog.
        dialogInterface as BottomSheetDialog
        // The non-null assertion throws if the dialog has no view with this id.
        val bottomSheet = dialogInterface.findViewById<FrameLayout>(IdRes.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Passes the customer-services string itself to viewDialer, and does nothing when the fragment
     * has no activity.
     */
    private fun onCustomerServicesClicked(view: View) {
        activity?.also { appCompatActivity ->
            appCompatActivity.viewDialer(getString(StringResources.musteri_hizmetleri))
        }
    }
}
