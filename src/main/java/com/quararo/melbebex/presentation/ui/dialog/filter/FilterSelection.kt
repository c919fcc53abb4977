/*
 * Builds a horizontal segmented control from a list of selectable items: one equal-width clickable
 * text segment per item, with thin gray separators between them. setItems stores the list and
 * callback and rebuilds every segment; the starting segment is the first item whose isSelected is
 * true. Selecting a segment, by click or rebuild, rewrites each item's isSelected flag so only the
 * chosen one is true. It also recolours every segment and passes the chosen item to the callback.
 * The item list is changed in place, so the caller's objects carry the selection.
 */
package com.quararo.melbebex.presentation.ui.dialog.filter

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
import app.melbebex.binding.FilterSelectionBinding
import app.res.ids.ColorRes
import app.melbebex.model.SelectableItem
import app.defaults.dpToPx
import app.defaults.toPx
class FilterSelection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: FilterSelectionBinding = FilterSelectionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private val accentColor: Int = ContextCompat.getColor(context, ColorRes.teal_6)
    private val lightColor: Int = ContextCompat.getColor(context, ColorRes.white)
    /**
     * The order of this list matches the order of TextView segments in the container, which
     * selectSegment relies on to pair them by index.
     */
    private var items: List<SelectableItem> = listOf()
    /**
     * This stays null until setItems is called.
     */
    private var onItemSelected: ((SelectableItem) -> Unit)? = null

    fun setItems(items: List<SelectableItem>, onItemSelected: (SelectableItem) -> Unit) {
        this.items = items
        this.onItemSelected = onItemSelected
        rebuildSegments()
    }

    private fun rebuildSegments() {
        val segmentedControlContainer = binding.filterSelection
        // Old children are removed so that repeated setItems calls do not stack new segments on
        // old ones.
        segmentedControlContainer.removeAllViews()
        // Children are clipped to the container's outline so segment backgrounds follow its shape.
        segmentedControlContainer.clipToOutline = true

        val padding = 8.dpToPx() // Padding size for inner padding

        val newTypeFace = Typeface.create("sans-serif-condensed", Typeface.NORMAL)
        items.forEachIndexed { index, item ->
            val segment = TextView(context).apply {
                // A width of 0 with weight 1 gives each segment an equal share of the leftover
                // width after separators.
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                setPadding(padding, 0, padding, 0) // Set consistent inner padding for all segments
                typeface = newTypeFace
                text = item.text
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                isClickable = true
                isFocusable = true
                setOnClickListener {
                    // The click passes the segment's position in items, not its child position,
                    // which separators shift.
                    selectSegment(index)

                }
            }
            segmentedControlContainer.addView(segment)

            // Add separator except for the last segment
            if (index < items.size - 1) {
                val separator = View(context).apply {
                    layoutParams = LinearLayout.LayoutParams(1.toPx(), LinearLayout.LayoutParams.MATCH_PARENT)
                    setBackgroundColor(Color.GRAY) // Color for the separator
                }
                segmentedControlContainer.addView(separator)
            }
        }
        // The first item flagged as selected picks the starting segment, and the callback fires
        // for it right away.
        val selectedIndex = items.indexOfFirst { it.isSelected }
        selectSegment(selectedIndex)
    }

    private fun selectSegment(newIndex: Int) {
        val segmentedControlContainer = binding.filterSelection
        // Separators are plain Views, so filtering to TextView makes index count segments only:
        // children [A, separator, B] give indexes 0 and 1.
        segmentedControlContainer.children
            .filterIsInstance<TextView>()
            .forEachIndexed { index, textView ->
                if (index == newIndex) {
                    // The chosen segment gets light text on the accent background; the others get
                    // accent text on a transparent background.
                    items[newIndex].isSelected = true
                    textView.setTextColor(lightColor)
                    textView.setBackgroundColor(accentColor)
                } else {
                    items[index].isSelected = false
                    textView.setTextColor(accentColor)
                    textView.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        // The callback runs on every selection, including the one made during a rebuild, not only
        // on clicks.
        onItemSelected?.invoke(items[newIndex])
    }

}
