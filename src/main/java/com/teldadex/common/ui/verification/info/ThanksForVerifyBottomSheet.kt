/*
 * Shows a cancellable bottom sheet after a verification, listing the state of the commercial SMS,
 * email and phone permissions. The companion show() stores the verification type and close
 * callback on a new instance before displaying it. onCreateView inflates the binding and starts
 * observing the view model, and onStart asks it to load permissions. Loaded permissions come back
 * through the permission stream into bindPermissionStates. The loading-state stream routes to
 * closeScreenNow or finishFlow, and the error stream can raise an offline dialog.
 */
package com.teldadex.common.ui.verification.info

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.base.viewmodel.LoadingState
import app.binding2.ThanksBottomSheetBinding
import app.common.error.ErrorInfo
import app.ext.observeFragment
import app.ext.setVisible
import app.ext.toSpanned
import app.ext.setOnSafeClickListener
import res.R
import app.util2.DeviceUtils
import com.teldadex.api.features.member.model.GetMemberPermissionModel
import com.teldadex.api.features.member.model.VerificationType

class ThanksForVerifyBottomSheet : ThanksForVerifyHiltFragment() {
    private lateinit var binding: ThanksBottomSheetBinding
    /**
     * Set only by the companion show() before display; while it is null, all three permission
     * lines are hidden.
     */
    private var verificationType: VerificationType? = null
    /**
     * Invoked from onCancel alone, so it fires on back press or outside touch but not when OK
     * calls dismiss().
     */
    private var onThanksForVerifyClosed: (() -> Unit)? = null

    private val viewModel: ThanksForVerifyViewModel by viewModels()

    private fun getPermissionStatusText(isOpen: Boolean): String {
        return getString(if (isOpen) R.string.thanks_for_updating_permission_open else R.string.thanks_for_updating_permission_close)
    }

    private fun setupOkButton() {
        binding.btnOk.setOnSafeClickListener(onSafeClick = ::onOkClicked)
    }

    private fun onOkClicked(view: View) {
        dismiss()
    }

    private fun observeViewModel() {
        observeFragment(viewModel.errorMessage, ::handleConnectionEvent)
        observeFragment(viewModel.state, ::handleLoadState)
        observeFragment(viewModel.permission, ::bindPermissionStates)
    }

    private fun handleConnectionEvent(error: ErrorInfo?) {
        // Whether the dialog appears depends only on the device being offline when an error is
        // emitted; with the network up, nothing is shown.
        if (!DeviceUtils.isNetworkAvailable(context))
            showErrorDialog(R.string.connection_error, "", R.string.no_internet)
    }

    private fun handleLoadState(state: LoadingState?) {
        // A null state falls into the else branch, the same as any non-loading state.
        when (state) {
            LoadingState.LOADING -> closeScreenNow()
            else -> finishFlow()
        }
    }

    /**
     * A null model leaves the views untouched. PHONE shows the SMS and phone lines, and EMAIL
     * shows only the email line. For example, PHONE with smsAllowed true and phoneAllowed false
     * puts the open text into the SMS line and the close text into the phone line.
     */
    private fun bindPermissionStates(model: GetMemberPermissionModel?) {
        model?.run {
            binding.tvPermSms.run {
                setVisible(verificationType == VerificationType.PHONE)
                text = String.format(
                    getString(R.string.thanks_for_updating_title_commercial_item_sms),
                    getPermissionStatusText(smsAllowed)
                ).toSpanned()
            }
            binding.tvPermEmail.run {
                setVisible(verificationType == VerificationType.EMAIL)
                text = String.format(
                    getString(R.string.thanks_for_updating_title_commercial_item_email),
                    getPermissionStatusText(emailAllowed)
                ).toSpanned()
            }
            binding.tvPermPhone.run {
                setVisible(verificationType == VerificationType.PHONE)
                text = String.format(
                    getString(R.string.thanks_for_updating_title_commercial_item_phone),
                    getPermissionStatusText(phoneAllowed)
                ).toSpanned()
            }
            // Not toggled by verification type, and it takes the phone permission status even for
            // EMAIL.
            binding.tvCommercialDesc.text = String.format(
                getString(R.string.thanks_for_updating_title_commercial_desc),
                getPermissionStatusText(phoneAllowed)
            ).toSpanned()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so permissions are reloaded each time the sheet comes back to the
        // foreground.
        viewModel.loadPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both back press and outside touch cancel the dialog and so reach onCancel.
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onThanksForVerifyClosed?.invoke()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ThanksBottomSheetBinding.inflate(inflater, container, false).apply {
            root.setBackgroundResource(R.drawable.bg_bottomsheet_top_rounded)
        }
        activity?.let(DeviceUtils::hideKeyboardForActivity)
        // binding must be assigned before these run
        setupOkButton()
        observeViewModel()
        return binding.root
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            verificationType: VerificationType,
            onThanksForVerifyClosed: () -> Unit
        ) {
            ThanksForVerifyBottomSheet().apply {
                this.verificationType = verificationType
                this.onThanksForVerifyClosed = onThanksForVerifyClosed
                // tag is the companion's class name
                show(fragmentManager, Companion::class.java.name)
            }
        }
    }
}
