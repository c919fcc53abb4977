/*
 * A bottom-sheet dialog lets the user choose how many copies of a multiple coupon to cancel, then
 * submits that cancellation through its view model. The companion's show sets the coupon detail
 * and close callback before the fragment is shown. onCreateView passes the detail to the view
 * model, binds the count label and buttons, and starts observing three streams. A status result
 * closes the dialog and opens a warning dialog, the loading flag closes the screen or finishes the
 * flow, and messages become a success popup, a toast or an error popup. The close callback
 * receives whether a status came back.
 */
package com.teldadex.bridator.multiplecoupon.presentation.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.coupons.CouponCountPickerDialog
import app.ext.isUnavailable
import app.ext.observeFragment
import app.ext.setOnSafeClickListener
import app.ui.binding.CancelMultipleCouponBinding
import app.util2.DeviceUtils
import com.teldadex.R
import com.teldadex.common.model.TjkEnumCouponType
import com.teldadex.common.ui.dialog.InfoDialog
import com.teldadex.bridator.dialog.warnings.CouponWarningDialogs
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailResponseV2
import status.HrCheckCouponStatusUiModel as CheckCouponStatusUiModel

class CancelMultipleCouponDialog : CancelMultipleCouponBaseDialog() {

    private val viewModel: CancelMultipleCouponViewModel by viewModels()
    private lateinit var binding: CancelMultipleCouponBinding

    /** True once the cancellation went through; passed to the close callback. */
    private var couponCancelled: Boolean = false

    /**
     * Assigned only by show, before the dialog is displayed; when it is null, onCreateView binds
     * no text or click listeners.
     */
    private var couponDetail: TjkMyCouponDetailResponseV2? = null

    private var closeCallback: ((Boolean) -> Unit)? = null

    companion object {

        fun show(
            fragmentManager: FragmentManager,
            couponDetail: TjkMyCouponDetailResponseV2,
            onCancelCouponDialogClosed: (Boolean) -> Unit
        ) {
            val dialog = CancelMultipleCouponDialog()
            dialog.couponDetail = couponDetail
            dialog.closeCallback = onCancelCouponDialogClosed
            // The companion's class name is used as the fragment tag.
            dialog.show(fragmentManager, Companion::class.java.name)
        }
    }

    override fun getTheme(): Int {
        return R.style.NoBackgroundDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = CancelMultipleCouponBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.drawable.bg_bottomsheet_top_rounded)

        // Runs before binding and observing, so the view model holds the detail before any cancel
        // request can be made.
        viewModel.setCouponDetail(couponDetail)

        activity?.let { DeviceUtils.hideKeyboardForActivity(it) }

        bindCouponDetail()
        observeViewModel()

        return binding.root
    }

    /**
     * Both onCancel and onDestroy invoke the callback with the current couponCancelled value.
     */
    override fun onCancel(dialog: DialogInterface) {
        closeCallback?.invoke(couponCancelled)
        super.onCancel(dialog)
    }

    override fun onDestroy() {
        closeCallback?.invoke(couponCancelled)
        super.onDestroy()
    }

    private fun bindCouponDetail() {
        couponDetail?.let {
            binding.tvCancelMultipleCouponCountDesc.text =
                getString(R.string.hr_multiple_coupon_select_cancel_count, it.count)
            // The label starts at "1"; only onCountSelected changes it afterwards.
            binding.tvCancelMultipleCouponSelected.text = "1"
            binding.tvCancelMultipleCouponSelected.setOnSafeClickListener { _ ->
                showCancelCountPicker(it)
            }

            binding.btnOk.setOnSafeClickListener { _ ->
                onConfirmCancel(it)
            }
        }
    }

    private fun showCancelCountPicker(
        couponDetail: TjkMyCouponDetailResponseV2
    ) {

        // The picker is given the coupon's count and the view model's current selection, and it
        // reports the choice back through onCountSelected.
        CouponCountPickerDialog(
            couponDetail.count,
            viewModel.selectedCount,
            { selectedCount -> onCountSelected(selectedCount) }
        ).apply {
            isCancelable = true
        }.show(childFragmentManager, CouponCountPickerDialog::class.java.canonicalName)
    }

    private fun onCountSelected(count: Int) {
        // Stores the choice on the view model and shows the same number in the label.
        viewModel.count = count
        binding.tvCancelMultipleCouponSelected.text = count.toString()
    }


    private fun onConfirmCancel(
        couponDetail: TjkMyCouponDetailResponseV2
    ) {
        // Reserved coupons are cancelled by reservedCouponId and other coupons by couponId; a
        // missing id is sent as an empty string.
        if (couponDetail.couponType == TjkEnumCouponType.RESERVED) viewModel.cancelReservedCoupon(
            couponDetail.reservedCouponId ?: "",
            viewModel.selectedCount
        )
        else viewModel.cancelCoupon(couponDetail.couponId.orEmpty(), viewModel.selectedCount)
    }


    private fun observeViewModel() {
        observeFragment(viewModel.statusData, ::handleCancelState)
        // Unlike the other two streams, this one is observed directly with viewLifecycleOwner, and
        // each Boolean goes to onLoadingChanged.
        viewModel.cancelledData.observe(viewLifecycleOwner, ::onLoadingChanged)
        observeFragment(viewModel.messageData, ::handleResult)
    }


    private fun handleResult(result: ErrorInfo?) {

        result?.let {
            when (it.errorType) {
                // An EMPTY_RESPONSE error type counts as a successful cancel here.
                ErrorType.EMPTY_RESPONSE -> showSuccessPopup()
                ErrorType.NO_CONNECTION -> {
                    Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
                }

                else -> showErrorPopup(result)
            }
        }
    }

    /**
     * The method returns early when there is no status or no activity, leaving couponCancelled
     * false. Otherwise the flag is set before dismiss, so the callback that runs later from
     * onDestroy reports true.
     */
    private fun handleCancelState(status: CheckCouponStatusUiModel?) {
        if (status == null) return
        val appCompatActivity = activity ?: return

        couponCancelled = true
        finishFlow()
        dismiss()
        // A pending-secondary status shows the plain cancel-success warning; any other status is
        // passed to showCancelResult.
        if (status.isPendingSecondary()) CouponWarningDialogs.showCancelSuccess(appCompatActivity)
        else CouponWarningDialogs.showCancelResult(appCompatActivity, status)
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        when (isLoading) {
            // true closes the screen at once, and false only finishes the flow.
            true -> closeScreenNow()
            false -> finishFlow()
        }
    }

    private fun showPopUp(
        title: String,
        message: String?,
        drawableRes: Int,
        onPopUpDetachClickListener: () -> Unit = {}
    ) {
        // Returns early when isUnavailable reports true, before requireContext or
        // childFragmentManager are reached.
        if (isUnavailable()) return

        InfoDialog(
            title,
            message,
            ContextCompat.getDrawable(requireContext(), drawableRes),
            true,
            getString(R.string.ok),
            onPopUpDetachClickListener = onPopUpDetachClickListener
        ).show(childFragmentManager, InfoDialog::class.java.canonicalName)
    }

    private fun showSuccessPopup() {
        showPopUp(
            getString(R.string.security_info_popup_success_title),
            getString(R.string.security_info_popup_success_message),
            R.drawable.ic_success
        )
    }

    private fun showErrorPopup(errorResource: ErrorInfo) {
        // The error is logged before its message is shown.
        errorResource.log()

        showPopUp(
            getString(R.string.txt_popup_error),
            errorResource.message,
            R.drawable.ic_error
        )
    }
}
