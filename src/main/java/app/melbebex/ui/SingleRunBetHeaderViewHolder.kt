/*
 * Builds the header of a single-run bet: a summary line with the race number and time of the first
 * detail, then one CouponLegTextView per selection detail added to a container. Unlike the
 * multi-leg header, every title gets one uniform style (bold, 12dp and a single colour). Each leg
 * is passed an empty race time and a true first flag, and the legs are centred.
 */
package app.melbebex.ui

import android.graphics.Typeface.BOLD
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.melbebex.binding.CouponHeaderSingleRunBinding
import app.defaults.DimensionUtils
import app.res.ids.ColorRes
import melbebex.main.CouponLegTextView
import com.quararo.melbebex.domain.model.extendedcoupon.ExtendedCouponAdapterModel

class SingleRunBetHeaderViewHolder(
    private val binding: CouponHeaderSingleRunBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ExtendedCouponAdapterModel.CouponHeaderSingleRunBetModel) {
        // Set only for the last leg of each group
        var isLast = false
        // Cleared first because holders are recycled, and legs from earlier items would otherwise
        // pile up.
        binding.llCouponDetail.removeAllViews()
        // The summary uses the first detail of the first map, with its groups flattened; if there
        // is no such detail, the summary text is not touched and keeps its previous value.
        item.couponUiModel.couponDetailSection.selectionDetailList.firstOrNull()?.values?.flatten()?.firstOrNull()?.let { detail ->
            binding.tvRaceTimeSummary.text = "${detail.raceNo}. Ko\u015fu - ${detail.raceTime}"
        }
        item.couponUiModel.couponDetailSection.selectionDetailList.forEach { data ->
            data.forEach { (_, set) ->
                set.forEachIndexed { index, detail ->
                    val boldSpannable = SpannableStringBuilder()
                    val branchType = detail.title

                    // Every span runs from the start of the text to its full length, so the whole
                    // title gets the same style.
                    boldSpannable
                        .apply { val start: Int = length; append(branchType); setSpan(StyleSpan(BOLD), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                        .apply {
                            setSpan(AbsoluteSizeSpan(DimensionUtils.dpToPx(12)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(ForegroundColorSpan(ContextCompat.getColor(binding.root.context, ColorRes.clr_DBE4E6)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    isLast = index == set.size - 1
                    val couponLeg = CouponLegTextView(binding.root.context, boldSpannable, "", true, isLast).apply {
                        layoutParams =  LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            1.0f
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                    }
                    binding.llCouponDetail.addView(couponLeg)
                }
            }
        }
    }
}
