/*
 * Coupon detail info tooltip that fills BaseTooltipDialog's layout with a fixed info string. It
 * also names the root view the base class uses.
 */
package com.teldadex.bridator.mycoupons.detail

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.teldadex.R
import com.teldadex.common.ui.dialog.BaseTooltipDialog

class CouponInfoTooltipDialog : BaseTooltipDialog() {
    override fun bindContent(view: View) {
        val tvInfo = view.findViewById<AppCompatTextView>(R.id.hrTooltipInfo)
        tvInfo.text = getString(R.string.hr_my_coupon_detail_info_tooltip_desc)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_hr_info_tooltip
    }

    override fun getRootView(view: View): View {
        return view.findViewById(R.id.root_view)
    }

    companion object {
        /**
         * Creates the dialog and lets BaseTooltipDialog show it anchored to refView. It returns
         * the dialog so the caller can keep or dismiss it.
         */
        fun show(refView: View): CouponInfoTooltipDialog {
            val dialog = CouponInfoTooltipDialog()
            BaseTooltipDialog.Companion.show<CouponInfoTooltipDialog?>(dialog, refView)
            return dialog
        }
    }
}
