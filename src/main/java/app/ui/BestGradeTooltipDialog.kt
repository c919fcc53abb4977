/*
 * Shows a tooltip whose text is a bold localized title, then a colon, then detail supplied by the
 * caller. newInstance refuses null or empty text and stores it under the DATA argument.
 * onViewCreated reads DATA back, dismisses the dialog if it is missing, and otherwise fills the
 * layout's text view.
 */
package app.ui

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.teldadex.R
import com.teldadex.common.ui.dialog.BaseTooltipDialog
import app.ext.withString
import app.defaults.dpToPx
class BestGradeTooltipDialog : BaseTooltipDialog() {

    companion object {
        fun newInstance(text: String?, reffView: View): BestGradeTooltipDialog? {
            if (text.isNullOrEmpty())
                return null
            return BestGradeTooltipDialog().apply {
                // If buildArguments returns null, DATA is never stored, so onViewCreated will find
                // no text and dismiss.
                BaseTooltipDialog.buildArguments(this, reffView)?.withString("DATA", text)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.dialog_hr_tooltip

    override fun findTooltipView(view: View): View = view.findViewById<View>(R.id.hrTooltipInfoTv)!!

    override fun onViewCreated(view: View) {
        val data = arguments?.getString("DATA")
        if (data.isNullOrEmpty()) {
            dismiss()
            return
        }
        val title : String = getString(R.string.hr_bet_best_grade)
        val spannableString = SpannableStringBuilder().apply {
            append(title)
            // The span covers only the title: the builder starts empty, so length - title.length
            // is 0, and a 10-character title gets a bold span over 0..10.
            setSpan(StyleSpan(Typeface.BOLD), length - title.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(": ")
            append(data)
        }
        view.findViewById<AppCompatTextView>(R.id.hrTooltipInfoTv)!!.apply {
            text = spannableString
            // Caps the text width at 145dp, converted to pixels, so long detail wraps instead of
            // widening the tooltip.
            maxWidth = dpToPx(145f)
        }
    }
}
