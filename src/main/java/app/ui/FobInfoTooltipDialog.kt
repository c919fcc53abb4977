/*
 * Shows a small tooltip with a horse's scratch-time text and last odds, each after a bold label,
 * and closes itself three seconds after its view is created. The create factory stores both values
 * in the arguments bundle returned by BaseTooltipDialog.attachArgs, and bindTooltipContent reads
 * them back under the same keys. If attachArgs yields null, nothing is stored, and the tooltip
 * shows an empty time and 0.00.
 */
package app.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.bold
import androidx.lifecycle.lifecycleScope
import app.defaults.unboxOrDefault
import com.teldadex.R
import com.teldadex.common.ui.dialog.BaseTooltipDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.time.Duration.Companion.seconds

class FobInfoTooltipDialog : BaseTooltipDialog() {

    companion object {
        fun create(
            refView: View,
            scratchDateText: String,
            lastOdd: Double
        ): FobInfoTooltipDialog {
            val fobInfoTooltipDialog = FobInfoTooltipDialog()
            BaseTooltipDialog.attachArgs(fobInfoTooltipDialog, refView)?.apply {
                putString("scratchDateText", scratchDateText)
                putDouble("lastOdd", lastOdd)
            }
            return fobInfoTooltipDialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launched in lifecycleScope, so the timed dismiss is cancelled if the fragment is
        // destroyed before three seconds pass.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(3.seconds)
            dismiss()
        }
    }

    override fun getLayoutResId(): Int = R.layout.tool_tip_fob_info_layout

    override fun bindTooltipContent(contentView: View) {
        val textView = contentView.findViewById<AppCompatTextView>(R.id.textItemTooltip)!!
        val scratchDateText = arguments?.getString("scratchDateText").orEmpty()
        // Bundle.getDouble gives 0.0 for a missing key, so this is null only when there are no
        // arguments at all; the default below covers that case.
        val lastOdd = arguments?.getDouble("lastOdd")

        val builder = SpannableStringBuilder().apply {
            bold { append("Çıkış Zamanı: ") }
            appendLine(scratchDateText)
            bold { append("Son Oranı: ") }
            // Locale.US keeps a dot as the decimal separator, and two places are kept, so 3.456
            // shows as "3.46" and a null odd shows as "0.00".
            append(
                String.format(Locale.US, "%.2f", lastOdd.unboxOrDefault(0.0))
            )
        }
        // Wrapping the builder in SpannedString gives the view an immutable copy of the bold
        // spans.
        textView.text = SpannedString(builder)
    }

    override fun findContentView(contentView: View): View {
        return contentView.findViewById<View>(R.id.textItemTooltip)!!
    }
}
