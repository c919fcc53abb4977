/*
 * Lays out ShareOutRange options as a three-column grid of tappable text chips and keeps at most
 * one of them marked selected. setItems stores the list and the listener, then builds the chips.
 * Both a tap on a chip and an item already flagged isSelected at build time go through
 * selectIndex. selectIndex restyles every chip, writes isSelected back onto the shared
 * ShareOutRange objects and reports the chosen item to the listener.
 */
package com.teldadex.bridator.premade_coupons.ui.shared.filter

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.ui.helper.Instrumentation
import com.teldadex.R
import app.ui.binding.TjkSharedFilterChipsBinding
import app.defaults.DimensionUtils
import kotlin.math.ceil

class TjkSharedFilterChipsSelection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {
    private val binding: TjkSharedFilterChipsBinding = TjkSharedFilterChipsBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val unselectedColor = ContextCompat.getColor(context, R.color.teal_6)
    private val selectedColor = ContextCompat.getColor(context, R.color.white)

    private var items: List<ShareOutRange> = listOf()
    private var onItemSelected: ((ShareOutRange) -> Unit)? = null

    private fun rebuildChips() {
        // Rows needed at three per row, rounded up: 7 items give ceil(2.33) = 3 rows.
        val rowCount = ceil(items.count() / 3f).toInt()
        binding.chipGroup.rowCount = rowCount
        binding.chipGroup.columnCount = 3

        val margin = DimensionUtils.dp(8)

        val typeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL)

        items.forEachIndexed { index: Int, shareOutRange: ShareOutRange ->
            val chip = TextView(context)
            val params = LayoutParams()
            // Zero width combined with a column weight of 1 lets the three columns split the grid
            // width equally.
            params.width = 0
            params.height = DimensionUtils.dp(36)
            params.columnSpec = spec(index % 3, 1f)
            params.rowSpec = spec(index / 3)
            // The outer edges get no horizontal margin. Index 3, in the first column, has no left
            // margin. Index 5 has no right margin because (5 + 1) % 3 == 0. Index 4 gets 8dp on
            // both sides.
            params.setMargins(
                if (index % 3 == 0) 0 else margin,
                margin,
                if ((index + 1) % 3 == 0) 0 else margin,
                margin
            )
            chip.layoutParams = params

            chip.typeface = typeface
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            chip.setTextColor(unselectedColor)
            chip.isClickable = true
            chip.isFocusable = true
            chip.gravity = Gravity.CENTER
            chip.setBackgroundResource(R.drawable.bg_tjk_shared_filter_selection)

            chip.text = shareOutRange.text

            // Taps are routed through the Instrumentation helper, which is given a lambda that
            // selects this chip's position.
            Instrumentation.trackSafeClick(
                chip,
                0L,
                { selectIndex(index) },
                1,
                null,
                "com.teldadex.bridator.premade_coupons.ui.shared.filter.TjkSharedFilterChipsSelection:69",
                null
            )

            binding.chipGroup.addView(chip)
        }

        // Restores a preselected item after building. Because selectIndex also invokes the
        // listener, setItems reports that item right away; nothing is reported when no item is
        // flagged.
        val index = items.indexOfFirst { it.isSelected }
        if (index >= 0) selectIndex(index)
    }

    private fun selectIndex(newIndex: Int) {
        // Chips are added in item order, so a child's position in chipGroup doubles as its index
        // into items.
        binding.chipGroup.children.forEachIndexed { index, view ->
            val chip = view as TextView

            if (index == newIndex) {
                items[newIndex].isSelected = true

                chip.setTextColor(selectedColor)
                chip.setBackgroundResource(R.drawable.bg_tjk_shared_filter_chips_selected)
            } else {
                // getOrNull skips children that have no matching item and clears only the items
                // that exist.
                items.getOrNull(index)?.isSelected = false

                chip.setTextColor(unselectedColor)
                chip.setBackgroundResource(R.drawable.bg_tjk_shared_filter_selection)
            }
        }

        onItemSelected?.invoke(items[newIndex])
    }

    fun setItems(items: List<ShareOutRange>, onItemSelected: (ShareOutRange) -> Unit) {
        this.items = items
        this.onItemSelected = onItemSelected
        rebuildChips()
    }
}
