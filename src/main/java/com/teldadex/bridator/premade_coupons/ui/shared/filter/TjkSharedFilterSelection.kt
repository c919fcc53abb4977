/*
 * Shows FilterItem options as a single row of equal-width text segments, separated by thin gray
 * dividers, that acts as a one-of-many switch. setItems replaces the list and the listener and
 * rebuilds the row. selectIndex is reached both from taps and from the rebuild; it sets the
 * checked flag on every FilterItem, restyles the segments and notifies the listener.
 */
package com.teldadex.bridator.premade_coupons.ui.shared.filter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.ui.helper.Instrumentation
import com.teldadex.R
import app.ui.binding.SharedFilterSelectionBinding
import app.defaults.DimensionUtils
import app.coupon.filter.FilterItem

class TjkSharedFilterSelection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: SharedFilterSelectionBinding = SharedFilterSelectionBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val unselectedColor = ContextCompat.getColor(context, R.color.teal_6)
    private val selectedColor = ContextCompat.getColor(context, R.color.white)

    private var items: List<FilterItem> = listOf()
    private var onItemSelected: ((FilterItem) -> Unit)? = null

    private fun rebuildChips() {
        // Clears the views from any earlier setItems call so a rebuild does not append a second
        // row.
        binding.filterContainer.removeAllViews()
        // Clips the segment backgrounds to the container's outline, so a filled segment at either
        // end follows the container's shape.
        binding.filterContainer.clipToOutline = true

        val padding = DimensionUtils.dp(8)

        val typeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL)

        items.forEachIndexed { index: Int, item: FilterItem ->
            val chip = TextView(context)
            // Zero width with weight 1 gives every segment an equal share of the row.
            val params = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            chip.setPadding(padding, 0, padding, 0)
            chip.layoutParams = params

            chip.typeface = typeface
            chip.text = item.text
            chip.gravity = Gravity.CENTER
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            chip.isClickable = true
            chip.isFocusable = true

            Instrumentation.trackViewClick(
                chip,
                View.OnClickListener { selectIndex(index) },
                "com.teldadex.bridator.premade_coupons.ui.shared.filter.TjkSharedFilterSelection:57",
                null
            )

            binding.filterContainer.addView(chip)

            // Dividers go only between segments, so 3 items produce 2 dividers.
            if (index < items.lastIndex) {
                val divider = View(context)
                divider.layoutParams = LayoutParams(DimensionUtils.dp(1), LayoutParams.MATCH_PARENT)
                divider.setBackgroundColor(Color.GRAY)
                binding.filterContainer.addView(divider)
            }
        }

        // indexOfFirst returns -1 when nothing is checked. selectIndex then clears every segment
        // and skips the listener.
        val index = items.indexOfFirst { it.isChecked() }
        selectIndex(index)
    }

    private fun selectIndex(newIndex: Int) {
        // Only TextView children are counted, so the dividers are skipped and the n-th segment
        // lines up with items[n].
        binding.filterContainer.children.filterIsInstance<TextView>().forEachIndexed { index, textView ->
            if (index == newIndex) {
                items[newIndex].setChecked(true)

                // The selected segment inverts the palette, with white text on a teal fill. The
                // other segments show teal text on a transparent background.
                textView.setTextColor(selectedColor)
                textView.setBackgroundColor(unselectedColor)
            } else {
                items.getOrNull(index)?.setChecked(false)

                textView.setTextColor(unselectedColor)
                textView.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        // getOrNull keeps an out-of-range index, such as -1, from reaching the listener.
        items.getOrNull(newIndex)?.let { onItemSelected?.invoke(it) }
    }

    fun setItems(items: List<FilterItem>, onItemSelected: (FilterItem) -> Unit) {
        this.items = items
        this.onItemSelected = onItemSelected
        rebuildChips()
    }
}
