/*
 * Shows a bottom-sheet dialog where the user picks whether a coupon is shared with all members or
 * with followers, sends the share and reacts to the outcome. The companion show puts the coupon
 * arguments into a bundle and displays the fragment. onCreateView inflates the binding, and
 * onViewCreated then wires the clicks and starts collecting the view model's ShareState flow. The
 * share button calls loadBulletin or loadCoupon depending on isCouponTypeTwo. ShareStateCollector
 * turns each emitted state into UI: errors dismiss the dialog and show a warning, and success
 * posts a fragment result and shows a success message.
 */
package com.quararo.melbebex.presentation.ui.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.navigation.StringResources
import app.melbebex.binding.ShareMembersDialogBinding
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.common.dialogs.HRWarningDialogFragment
import common.R
import coupon.ShareCouponSource
import app.common.error.ErrorType
import app.ext.launchWhenStarted
import app.ext.setGroupGone
import app.ext.showView
import app.ext.withArguments
import app.ext.withBoolean
import app.ext.withInt
import app.ext.withString
import app.ext.setOnSafeClickListener
import kotlinx.coroutines.flow.FlowCollector

class MelbeBexShareMembersDialogFragment : ShareBaseFragment() {
    /**
     * Nullable binding; every access goes through safe calls, so a click or state that arrives
     * without a view does nothing.
     */
    private var binding: ShareMembersDialogBinding? = null
    private val viewModel by viewModels<MelbeBexShareMembersDialogViewModel>()

    lateinit var apiUtils: AppSpecRepository

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            couponNo: String,
            couponType: Int?,
            shareCouponSource: ShareCouponSource
        ) {
            MelbeBexShareMembersDialogFragment().apply {
                val bundle = Bundle()
                bundle.withString("keyMelbeBexShareCouponNo", couponNo)
                bundle.withInt("keyMelbeBexShareCouponSource", shareCouponSource.value)
                // A null coupon type leaves the key out of the bundle entirely instead of storing
                // a placeholder value.
                couponType?.let { bundle.withInt("keyMelbeBexShareCouponType", it) }
                withArguments(bundle)
            }.show(fragmentManager, this::class.java.name)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews relies on the binding that onCreateView has already set before this callback
        // runs.
        bindViews()
        observeState()
    }

    override fun getTheme(): Int {
        return R.style.NoBackgroundDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ShareMembersDialogBinding.inflate(inflater, container, false)
        binding?.root?.setBackgroundResource(R.drawable.bg_bottomsheet_top_rounded)
        return binding?.root
    }

    private fun bindViews() {
        // All members is checked by default, but setPage is only called on a click, so until then
        // the page value is whatever the view model starts with.
        binding?.radioButtonShareAllMembers?.isChecked = true

        binding?.btnShare?.setOnSafeClickListener {
            toggleShare()
        }

        binding?.btnOk?.setOnSafeClickListener {
            dismiss()
        }

        // All members passes page 1 and followers passes page 0.
        binding?.radioButtonShareAllMembers?.setOnSafeClickListener {
            viewModel.setPage(1)
        }

        binding?.radioButtonShareFollowers?.setOnSafeClickListener {
            viewModel.setPage(0)
        }
    }

    private fun toggleShare() {
        // The same check runs again on success, so both the request sent and the success UI follow
        // the coupon type.
        if (viewModel.isCouponTypeTwo()) {
            viewModel.loadBulletin()
        } else {
            viewModel.loadCoupon()
        }
    }

    private fun observeState() {
        launchWhenStarted { viewModel.getState().collect(ShareStateCollector()) }
    }

    inner class ShareStateCollector : FlowCollector<ShareState> {
        override suspend fun emit(shareState: ShareState): Unit {
            handleState(shareState = shareState)
        }

        private suspend fun handleState(shareState: ShareState): Unit {
            when (shareState) {
                is ShareState.Error -> {
                    finishFlow()

                    dismiss()

                    // A null error gives a null type, so the else branch runs and error?.message
                    // is also null, which yields the general error message; NO_CONNECTION always
                    // uses the no-internet text, even if a message is present.
                    val errorType = shareState.error?.type
                    val errorMessage = if (errorType == ErrorType.NO_CONNECTION) {
                        getString(R.string.no_internet_connection_please)
                    } else {
                        shareState.error?.message ?: getString(R.string.general_error_message)
                    }

                    showWarningDialog(
                        title = StringResources.coupon_could_not_share_in_bet_buddy,
                        message = errorMessage,
                        dialogType = HRWarningDialogFragment.DialogType.ERROR
                    )
                }

                is ShareState.Loading -> {
                    closeScreenNow()
                }

                ShareState.NONE -> {

                }

                ShareState.Success -> {

                    finishFlow()

                    // The result is posted before the success UI so the listener under this
                    // request key learns the coupon was shared, whichever branch follows.
                    setFragmentResult(
                        "keyMelbeBexShareCouponRequest",
                        Bundle().withBoolean("keyMelbeBexShareCouponStatus", true)
                    )

                    if (viewModel.isCouponTypeTwo()) {
                        dismiss()
                        showWarningDialog(
                            title = StringResources.share_in_bet_buddy,
                            message = getString(StringResources.reserve_coupon_shared_in_bet_buddy_success_message),
                            dialogType = HRWarningDialogFragment.DialogType.SUCCESS
                        )
                    } else {
                        // Non-type-two success keeps the dialog open and swaps the member choice
                        // group for the success layout; btnOk then dismisses it.
                        binding?.chooseMembersLayout?.setGroupGone()
                        binding?.successShareMelbeBexLayout?.showView()
                    }
                }
            }
        }
    }

    private fun showWarningDialog(
        @StringRes title: Int,
        message: String,
        dialogType: HRWarningDialogFragment.DialogType
    ) {
        // The warning is shown through the host activity and is skipped when there is no activity
        // or it is finishing or destroyed.
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return

        HRWarningDialogFragment.show(
            activity = activity,
            doAfterDismiss = null,
            data = HRWarningDialogFragment.Data().apply {
                this.title = getString(title)
                this.message = message
                this.dialogType = dialogType
                positiveButtonText = getString(R.string.ok)
            }
        )
    }
}
