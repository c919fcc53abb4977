package melbebex.main

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.defaults.DimensionUtils

/**
 * One leg cell of a shared coupon's header: the leg title (already styled by the caller) and,
 * when given, the race time under it. The first and the last cell get no outer padding, so the
 * row lines up with the coupon's columns.
 */
class CouponLegTextView(
    context: Context,
    title: CharSequence,
    raceTime: String,
    isFirst: Boolean,
    isLast: Boolean
) : AppCompatTextView(context) {

    init {
        gravity = Gravity.CENTER
        val content = SpannableStringBuilder(title)
        if (raceTime.isNotEmpty()) {
            content.append("\n").append(raceTime)
        }
        text = content
        val padding = DimensionUtils.dpToPx(2)
        setPadding(if (isFirst) 0 else padding, padding, if (isLast) 0 else padding, padding)
    }
}
