package melbebex.main

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.melbebex.binding.CommonCouponColumnBinding
import app.res.ids.ColorRes
import com.teldadex.R
import com.quararo.melbebex.domain.model.allsharing.coupon.CouponLegUiModel

/**
 * One column of a shared coupon: the leg's selected runners, one a line, in sort order. Runners
 * that do not run are greyed out and winners are green. The first column shows its start line and
 * the last one its end line.
 */
class CouponLegView(
    context: Context,
    private val leg: CouponLegUiModel,
    isFirst: Boolean,
    isLast: Boolean
) : LinearLayout(context) {

    var binding: CommonCouponColumnBinding? =
        CommonCouponColumnBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding?.lineStartText?.visibility = if (isFirst) View.VISIBLE else View.GONE
        binding?.lineEndText?.visibility = if (isLast) View.VISIBLE else View.GONE
        binding?.numbers?.text = numbersText()
    }

    private fun numbersText(): CharSequence {
        val text = SpannableStringBuilder()
        leg.selections.sortedBy { it.sortOrder }.forEach { runner ->
            if (text.isNotEmpty()) text.append("\n")
            val color = when {
                runner.isWinner -> R.color.clr_56cc41
                !runner.status || leg.canceledRace -> ColorRes.clr_BDBDBD
                else -> ColorRes.black
            }
            val start = text.length
            text.append(runner.runnerNo.toString())
            text.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, color)),
                start,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return text
    }
}
