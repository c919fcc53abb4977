/*
 * Draws a horizontal divider under each visible child of a list, optionally skipping the last one
 * and adding one above the first. The divider comes from a given drawable resource or from the
 * theme's list divider. When selectedPosition is not -1, the shared drawable is recoloured before
 * each draw to highlight the rows around the selection. No item offsets are added, so dividers
 * paint into whatever space the items' margins leave.
 */
package com.teldadex.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import core.R as CoreR

class ListDividerDecoration(
    private val context: Context?,
    private val dividerResId: Int = 0,
    private val drawBottom: Boolean = true,
    private val drawTop: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * -1 leaves the divider's colour untouched.
     */
    private var selectedPosition = -1

    private var divider: Drawable? = null

    /**
     * A non-zero resource id takes precedence over the theme attribute; with a null context,
     * divider stays null and every draw call below is skipped.
     */
    init {
        if (dividerResId != 0) {
            context?.let { ctx ->
                divider = ContextCompat.getDrawable(ctx, dividerResId)
            }
        } else context?.let { ctx ->
            val a = ctx.obtainStyledAttributes(ATTRS)
            // Index 0 is the only entry in ATTRS, the listDivider attribute; recycle releases the
            // typed array.
            divider = a.getDrawable(0)
            a.recycle()
        }
    }

    /**
     * Recolours the one shared drawable for child i, so it must run right before that child's
     * setBounds and draw. The cast requires a GradientDrawable and throws ClassCastException for
     * any other drawable.
     */
    private fun updateDividerColor(parent: RecyclerView, i: Int) {
        if (selectedPosition == -1) return
        val adapterPosition = parent.getChildAdapterPosition(parent.getChildAt(i))
        val isSelected = adapterPosition == selectedPosition
        val isAboveSelected = adapterPosition == selectedPosition - 1
        divider?.let { d ->
            when {
                selectedPosition == 0 && adapterPosition == 0 ->
                    (d as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            parent.context,
                            CoreR.color.teal_3
                        )
                    )

                // With selectedPosition 3, the dividers below rows 2 and 3, which are both edges
                // of row 3, get the highlight colour.
                isSelected || isAboveSelected ->
                    (d as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            parent.context,
                            CoreR.color.teal_3
                        )
                    )

                else ->
                    (d as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            parent.context,
                            CoreR.color.divider_color
                        )
                    )
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        var i = 0
        // Without drawBottom, the last visible child gets no divider below it; for example, 6
        // children draw 5, and with no children the loop does not run.
        val childCount = if (drawBottom) {
            parent.childCount
        } else {
            parent.childCount - 1
        }

        if (drawTop && parent.childCount > 0) {
            val child = parent.getChildAt(0)
            if (child != null) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // Ends exactly at the outer edge of the first child's top margin; a null divider
                // gives zero height.
                val top = child.top - params.topMargin - (divider?.intrinsicHeight ?: 0)
                val bottom = top + (divider?.intrinsicHeight ?: 0)
                updateDividerColor(parent, 0)
                divider?.setBounds(left, top, right, bottom)
                divider?.draw(c)
            }
        }

        while (i < childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Starts at the outer edge of the child's bottom margin and extends downward by the
            // drawable height.
            val top = child.bottom + params.bottomMargin
            val bottom = top + (divider?.intrinsicHeight ?: 0)
            updateDividerColor(parent, i)
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
            i++
        }
    }

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
