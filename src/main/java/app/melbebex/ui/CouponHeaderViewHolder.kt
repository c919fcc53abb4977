/*
 * Builds the header strip of an extended coupon by turning every selection detail into a
 * CouponLegTextView and adding each one in order to a single container. Details are walked as a
 * list of maps whose values are groups of legs. Each leg gets a two-part styled title, its race
 * time, a flag for the very first leg of the whole header and a flag for the last leg of its
 * group.
 */
package app.melbebex.ui

import android.graphics.Typeface.BOLD
import android.graphics.Typeface.NORMAL
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.melbebex.binding.CouponHeaderBinding
import app.defaults.DimensionUtils
import app.res.ids.ColorRes
import melbebex.main.CouponLegTextView
import com.quararo.melbebex.domain.model.extendedcoupon.ExtendedCouponAdapterModel

class CouponHeaderViewHolder(
    private val binding: CouponHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ExtendedCouponAdapterModel.CouponHeaderModel) {
        var first = true
        // Set only for the last leg of each group
        var isLast = false
        // Holders are recycled, so the previous item's legs must be cleared before this item's
        // legs are added, or they would accumulate.
        binding.header.removeAllViews()
        item.couponUiModel.couponDetailSection.selectionDetailList.forEach { data ->
            data.forEach { (_, set) ->
                set.forEachIndexed { index, detail ->
                    val boldSpannable = SpannableStringBuilder()
                    // Breaking the line after each ". " moves the prefix up to the first dot onto
                    // its own line, so "1. ABC" becomes "1.\nABC".
                    val branchType = detail.title.replace(". ", ".\n")

                    // position is the index just past the first dot. For "1.\nABC" it is 2, so
                    // "1." is bold at 12dp and "\nABC" is normal at 10dp; with no dot in the title
                    // it is 0.
                    val position = branchType.indexOf('.') + 1
                    boldSpannable
                        .apply { val start: Int = length; append(branchType); setSpan(StyleSpan(BOLD), start, position, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                        .apply { setSpan(AbsoluteSizeSpan(DimensionUtils.dpToPx(12)), 0, position, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                        .apply { setSpan(StyleSpan(NORMAL), position, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                        .apply { setSpan(AbsoluteSizeSpan(DimensionUtils.dpToPx(10)), position, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                        .apply { setSpan(ForegroundColorSpan(ContextCompat.getColor(binding.root.context, ColorRes.white)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                    isLast = index == set.size - 1
                    val couponLeg = CouponLegTextView(binding.root.context, boldSpannable, detail.raceTime, first, isLast).apply {
                        layoutParams =  LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            1.0f
                        )
                    }
                    binding.header.addView(couponLeg)
                    // first stays true only until the first leg of the whole header has been
                    // added, while isLast is recomputed inside each group.
                    first = false
                }
            }
        }
    }
}
