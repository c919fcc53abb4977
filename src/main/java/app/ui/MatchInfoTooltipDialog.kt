/*
 * Shows a tooltip listing equipment codes with their descriptions, plus an optional bold trailing
 * note. The caller's text travels through the DATA argument, and onViewCreated dismisses the
 * dialog when that text is missing. Otherwise it splits the text at § into codes and a note. Each
 * space-separated code that HorseEquipment recognises becomes a bold short name followed by its
 * description, on its own line.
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
import app.button.HorseEquipment

class MatchInfoTooltipDialog : BaseTooltipDialog() {

    companion object {
        fun newInstance(text: String?, reffView: View): MatchInfoTooltipDialog? {
            if (text.isNullOrEmpty())
                return null
            return MatchInfoTooltipDialog().apply {
                BaseTooltipDialog.buildArguments(this, reffView)?.withString("DATA", text)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.dialog_hr_tooltip

    override fun findTooltipView(view: View): View = view.findViewById(R.id.hrTooltipInfoTv)

    override fun onViewCreated(view: View) {
        var info = arguments?.getString("DATA")
        if (info.isNullOrEmpty()) {
            dismiss()
            return
        }
        var extra = ""
        // contains guarantees the split yields at least two parts, so parts[1] is in range. For "A
        // B§note", info becomes "A B" and extra becomes "note"; anything after a second § is
        // dropped.
        if (info.contains("§")) {
            val parts = info.split("§")
            info = parts[0]
            extra = parts[1]
        }
        val spannableString = SpannableStringBuilder()
        info.split(" ").forEachIndexed { index, text ->
            val equipment = HorseEquipment.fromShortName(text)
            // Tokens mapped to UNKNOWN are skipped, adding neither text nor a line break.
            if (equipment == HorseEquipment.UNKNOWN)
                return@forEachIndexed
            // A newline goes before every entry except the first shown one, so lines never start with a blank.
            if (spannableString.isNotEmpty())
                spannableString.append("\n")
            // The start offset is taken before appending, so the bold span covers just the short
            // name and not the ": " and description added afterwards.
            val currentLength = spannableString.length
            spannableString.append(equipment.shortName).apply {
                this.setSpan(
                    StyleSpan(Typeface.BOLD),
                    currentLength,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannableString.append(": ").append(equipment.desc)
        }
        if (extra.isNotEmpty()) {
            if (spannableString.isNotEmpty())
                // A blank line separates the note from the equipment list; if no equipment was
                // recognised, the note starts the text with no leading break.
                spannableString.append("\n\n")
            val currentLength = spannableString.length
            spannableString.append(extra).apply {
                this.setSpan(
                    StyleSpan(Typeface.BOLD),
                    currentLength,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        view.findViewById<AppCompatTextView>(R.id.hrTooltipInfoTv).apply {
            text = spannableString
        }
    }
}
