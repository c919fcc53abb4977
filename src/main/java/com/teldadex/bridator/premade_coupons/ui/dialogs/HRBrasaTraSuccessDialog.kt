/*
 * Shows a full-screen dialog that formats a processing message from processingCount and
 * processingTotal. It optionally shows a warning line, a share frame and a short-URL section. All
 * of its state and callbacks come in through the constructor. onViewCreated sets the second
 * button's label, wires the clicks, sets visibility, fills the text and then shows the short URL.
 * Every button handler except the short-URL one dismisses the dialog before calling the caller's
 * callback. A click on the short URL opens a copy tooltip and leaves the dialog open.
 */
package com.teldadex.bridator.premade_coupons.ui.dialogs

import app.analytics.AnalyticsUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.BrasaTraSuccessBinding
import com.teldadex.R
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponShareBrasaTraButtonType
import dagger.hilt.android.AndroidEntryPoint
import app.defaults.isNotNullOrEmpty
import app.ext.trackSafeClick
import app.ext.trackViewClick
import javax.inject.Inject
import app.tooltip.CopyTooltipDialog

@AndroidEntryPoint
class HRBrasaTraSuccessDialog(
    private var processingCount: Int? = 0,
    private var processingTotal: Int? = 0,
    private var showPopupWarning: Boolean = false,
    private var onCloseClick: (() -> Unit)? = null,
    private var onOkClick: (() -> Unit)? = null,
    private var onAddPartnerClick: (() -> Unit)? = null,
    private var onShortUrlClick: (() -> Unit)? = null,
    private val isPartnerCoupon: Boolean = false,
    private val isOwnCoupon: Boolean = false,
    private val shortUrl: String? = null,
    private val shareablePublicStatus: TjkMyCouponShareBrasaTraButtonType = TjkMyCouponShareBrasaTraButtonType.GONE,
    private var onSharedClick: (() -> Unit)? = null,
) : HiltCouponDialogFragmentBase() {

    //#region VARIABLES
    private lateinit var mBinding: BrasaTraSuccessBinding

    /**
     * Hilt injects this field during attach, so it is set before the share frame can be clicked.
     */
    @Inject
    lateinit var analyticsUtil: AnalyticsUtil
    //#endregion

    //#region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not in a later callback.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The result of the base onCreateView is discarded; the binding root becomes the dialog's
        // view.
        mBinding = BrasaTraSuccessBinding.inflate(LayoutInflater.from(getContext()))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every parameter has a default, so the system can restore this dialog; the restored one
        // has lost its counts and callbacks, so it closes.
        if (savedInstanceState != null) dismiss()
        //#region BUTTONS TEXT
        if (isPartnerCoupon && !isOwnCoupon) {
            // The second button reads add_a_partner only for a partner coupon that is not own;
            // onAddPartnerClick tests the same condition, so the label and the action agree.
            mBinding.btnSecond.text = requireContext().getText(R.string.add_a_partner)
        } else {
            mBinding.btnSecond.text = requireContext().getText(R.string.ok)
        }
        //#endregion

        //#region CLICK LISTENERS
        mBinding.tvFirst.trackViewClick(onClick = ::onOkClick)
        // Each ::onXxxClick reference here resolves to a private function below that takes a View,
        // not to the same-named constructor property. Each of those functions dismisses the dialog
        // and then invokes the property, and a null property is skipped.
        mBinding.btnFirst.trackViewClick(onClick = ::onCloseClick)
        mBinding.btnSecond.trackViewClick(onClick = ::onAddPartnerClick)
        // The short URL text opens a copy tooltip rather than closing the dialog.
        mBinding.tvEighth.trackSafeClick(onClick = ::onShortUrlClick)
        //#endregion

        //#region VISIBILITY
        when (shareablePublicStatus) {
            // Only VISIBLE shows the share text and frame and attaches the frame click; every
            // other value hides both and leaves the frame without a listener.
            TjkMyCouponShareBrasaTraButtonType.VISIBLE -> {
                mBinding.tvSixth.visibility = View.VISIBLE
                mBinding.flContainer.visibility = View.VISIBLE
                mBinding.flContainer.trackSafeClick(onClick = ::onSharedFrameClick)
            }
            else -> {
                mBinding.tvSixth.visibility = ViewGroup.GONE
                mBinding.flContainer.visibility = ViewGroup.GONE
            }
        }
        // With the default false, the warning text stays hidden.
        if (showPopupWarning) {
            mBinding.tvThird.visibility = View.VISIBLE
        } else {
            mBinding.tvThird.visibility = ViewGroup.GONE
        }
        //#endregion

        //#region STRINGS
        mBinding.tvSecond.text = getString(
            R.string.your_purchase_is_processing,
            processingCount,
            processingTotal
        )

        //#endregion

        //#region OPERATIONS
        observeShortUrl()
        //#endregion
    }

    //#endregion

    //#region FUNCTIONS
    private fun onSharedFrameClick(view: View) {
        // The event is logged first; dismiss is requested before onSharedClick, so the callback
        // runs while the dialog is already closing.
        analyticsUtil.logEvent("Ortak6liPaylas")
        dismiss()
        onSharedClick?.invoke()
    }

    private fun observeShortUrl() {
        shortUrl.isNotNullOrEmpty {
            showPartnerDescription(shortUrl)
        }
    }

    private fun showPartnerDescription(value: String?) {
        // The partner section and the URL are shown only for a partner coupon that is not own;
        // otherwise layoutFirst and tvEighth keep their inflated state.
        if (isPartnerCoupon && !isOwnCoupon) {
            mBinding.layoutFirst.visibility = View.VISIBLE
            mBinding.tvEighth.text = value
        }
    }
    //#endregion

    //#region LISTENERS
    private fun onOkClick(view: View) {
        // A callback lost on restore is null, so ?.invoke does nothing and only the dismiss takes
        // effect.
        dismiss()
        onOkClick?.invoke()
    }

    private fun onCloseClick(view: View) {
        dismiss()
        onCloseClick?.invoke()
    }

    private fun onAddPartnerClick(view: View) {
        dismiss()
        // When this condition fails, the button reads ok and acts the same as the tvFirst OK
        // action.
        if (isPartnerCoupon && !isOwnCoupon) {
            onAddPartnerClick?.invoke()
        } else {
            onOkClick?.invoke()
        }
    }

    private fun onShortUrlClick(view: View) {
        // The tooltip is anchored to tvEighth, and the dialog is not dismissed here.
        CopyTooltipDialog.create(mBinding.tvEighth).show(parentFragmentManager, CopyTooltipDialog.javaClass.name)
        onShortUrlClick?.invoke()
    }
    //#endregion

}
