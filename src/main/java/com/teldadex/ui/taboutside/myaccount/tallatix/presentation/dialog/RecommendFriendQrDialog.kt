/*
 * Shows a bottom sheet with a QR code image decoded from the share info held by the activity's
 * view model, plus an OK button that closes it. onCreateView inflates the binding, onViewCreated
 * fills it through setupViews, and onDestroyView clears it. If no bitmap can be decoded, the sheet
 * dismisses itself.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.presentation.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ext.decodeBase64Bitmap
import app.ui.binding.QrBottomSheetDialogBinding
import app.ext.safeClick
import com.teldadex.R
import com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixActivityViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog

class RecommendFriendQrDialog : HiltTallaTixBottomSheet() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the views are not held after the view
     * is destroyed.
     */
    private var binding: QrBottomSheetDialogBinding? = null
    /**
     * Scoped to the host activity, so share info that the activity loads is visible here.
     */
    private val viewModel: TallaTixActivityViewModel by activityViewModels()

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private fun setupViews() {
        binding?.apply {
            btnOk.safeClick(onSafeClick = ::dismissOnClick)
            // Without a decodable QR code there is nothing to show, so close the sheet.
            viewModel.shareInfo?.shareLinkQRCodeBase64?.decodeBase64Bitmap()?.let { bmp ->
                qrImage.setImageBitmap(bmp)
            } ?: dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set binding; while binding is null, setupViews does nothing.
        setupViews()
    }

    override fun getTheme(): Int = R.style.NoBackgroundDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds only if the parent creates a BottomSheetDialog; a different dialog type
        // would throw here.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = QrBottomSheetDialogBinding.inflate(inflater, container, false)
        binding?.root?.setBackgroundResource(R.drawable.bg_share_bottomsheet_top_rounded)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
