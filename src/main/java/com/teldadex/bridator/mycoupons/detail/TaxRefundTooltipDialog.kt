/*
 * Shows a tooltip next to a view, holding either a plain info text or bold-labelled refund and tax
 * lines. create builds and shows the dialog only when at least one of the three strings is
 * non-empty, then writes the strings into its arguments. onViewReady reads them back and fills the
 * text view. A non-empty infoText takes priority, and the refund and tax lines are then not shown.
 */
package com.teldadex.bridator.mycoupons.detail

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.teldadex.R
import com.teldadex.common.ui.dialog.BaseTooltipDialog
import app.ext.withString
class TaxRefundTooltipDialog : BaseTooltipDialog() {

    companion object {

        fun create(
            taxStr: String?,
            refundStr: String? = null,
            infoText: String,
            reffView: View
        ): TaxRefundTooltipDialog? {

            // Returns null and shows nothing when all three are empty; a null tax or refund counts
            // as empty.
            if (!taxStr.isNullOrEmpty() || !refundStr.isNullOrEmpty() || infoText.isNotEmpty()) {
                val dialog = TaxRefundTooltipDialog()
                // Null texts are stored as empty strings, which onViewReady treats like missing
                // ones. If show sets no arguments, onViewReady dismisses.
                show(dialog, reffView).arguments
                    ?.withString("taxStr", taxStr ?: "")
                    ?.withString("refundStr", refundStr ?: "")
                    ?.withString("infoText", infoText)
                return dialog
            }

            return null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_hr_tooltip
    }

    override fun findContentView(view: View): View {
        return view.findViewById(R.id.hrTooltipInfoTv)
    }

    override fun onViewReady(view: View) {
        val refundStr = arguments?.getString("refundStr")
        val taxStr = arguments?.getString("taxStr")
        val infoText = arguments?.getString("infoText")

        // When all three are missing or empty, the tooltip closes at once instead of showing a
        // blank view.
        if (taxStr.isNullOrEmpty() && refundStr.isNullOrEmpty() && infoText.isNullOrEmpty()) {
            dismiss()
            return
        }

        val spannableStringBuilder = SpannableStringBuilder()
        // The refund line comes first. For example, refund "5" and tax "2" give the bold refund
        // label plus 5, a newline, then the bold tax label plus 2.
        if (!refundStr.isNullOrEmpty()) {
            val label = getString(R.string.hr_my_coupon_detail_tooltip_refund)
            spannableStringBuilder.append(label)
            // The span runs from length minus label length to length, so it covers only the label
            // just added. SPAN_EXCLUSIVE_EXCLUSIVE keeps the value appended next from being bold.
            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                spannableStringBuilder.length - label.length,
                spannableStringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append(refundStr)
        }

        if (!taxStr.isNullOrEmpty()) {

            // The newline goes only between two lines, so a tax line on its own has no leading
            // break.
            if (spannableStringBuilder.isNotEmpty()) {
                spannableStringBuilder.append("\n")
            }

            val label = getString(R.string.hr_my_coupon_detail_tooltip_tax)
            spannableStringBuilder.append(label)
            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                spannableStringBuilder.length - label.length,
                spannableStringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append(taxStr)

        }

        // This is the same view that findContentView returns.
        val textView: TextView = view.findViewById<AppCompatTextView>(R.id.hrTooltipInfoTv)

        // infoText keeps the layout's own gravity. Only the refund and tax text is aligned to the
        // start and centered vertically.
        if (!infoText.isNullOrEmpty()) {
            textView.text = infoText
        } else {
            textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            textView.text = spannableStringBuilder
        }
    }
}
