/*
 * Shows a short tooltip next to a reference view, using the copy-barcode layout and the
 * black_opacity_copy_90 color. onViewReady schedules the dialog to close itself.
 */
package com.teldadex.bridator.mycoupons.detail

import android.os.Handler
import android.view.View
import com.teldadex.R
import com.teldadex.common.ui.dialog.BaseTooltipDialog

class CopyBarcodeTooltipDialog : BaseTooltipDialog() {

    companion object {

        /**
         * Returns the dialog already shown, so callers must not show it again.
         */
        fun create(refView: View): CopyBarcodeTooltipDialog {
            val dialog = CopyBarcodeTooltipDialog()
            show(dialog, refView, colorRes = R.color.black_opacity_copy_90)
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.tool_tip_copy_barcode
    }

    override fun findContentView(view: View): View {
        return view.findViewById(R.id.root_view)
    }

    /**
     * dismissAllowingStateLoss lets the delayed close run after state has been saved, where plain
     * dismiss would throw.
     */
    override fun onViewReady(view: View) {
        // Closes the tooltip after three seconds
        Handler().postDelayed({ dismissAllowingStateLoss() }, 3000)
    }
}
