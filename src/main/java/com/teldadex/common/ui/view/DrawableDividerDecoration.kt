/*
 * Divider decoration that, when given a drawable, paints that drawable itself instead of the
 * Material divider. The base thickness is set to 0, so this class reserves the space and draws
 * into it. With a null drawable, every method falls back to the base behaviour. The orientation is
 * either fixed by the caller or, with -1, read once from the LinearLayoutManager. getItemOffsets
 * reserves the drawable's height or width before each item, and onDraw paints into exactly that
 * gap. When drawLastDivider is set, both also add one gap after the last adapter item.
 */
package com.teldadex.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration

class DrawableDividerDecoration(
    context: Context,
    orientation: Int,
    private val drawLastDivider: Boolean,
    private val divider: Drawable?
) : MaterialDividerItemDecoration(context, if (orientation == -1) RecyclerView.VERTICAL else orientation) {

    /**
     * -1 means read the orientation from the LinearLayoutManager on first use, then keep it.
     * The base decoration takes no -1, so it is given vertical.
     */
    private var orientation = orientation
    /**
     * Stores the layout manager's orientation in the field the first time it is resolved, so later
     * calls skip the lookup. Any other layout manager makes error() throw IllegalStateException.
     */
    private fun getOrientation(parent: RecyclerView): Int {
        if (orientation == -1) {
            if (parent.layoutManager !is LinearLayoutManager) {
                error("DividerItemDecoration can only be used with a LinearLayoutManager.")
            }
            val layoutManager = parent.layoutManager as LinearLayoutManager
            orientation = layoutManager.orientation
        }
        return orientation
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Base offsets remain when there is no drawable; otherwise the lines below overwrite top
        // or left with the drawable's size.
        super.getItemOffsets(outRect, view, parent, state)
        if (divider == null) {
            return
        }
        val position = parent.getChildAdapterPosition(view)
        // Items that have no adapter position, such as ones being removed, get no extra space.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val orientation: Int = if (this.orientation == -1) {
            getOrientation(parent)
        } else {
            this.orientation
        }
        if (orientation == RecyclerView.VERTICAL) {
            outRect.top = divider.intrinsicHeight
            // Only the last adapter item also gets space after it; for example, with 5 items,
            // position 4 gets top and bottom equal to the drawable height.
            if (drawLastDivider && position == state.itemCount - 1) {
                outRect.bottom = outRect.top
            }
        } else {
            outRect.left = divider.intrinsicWidth
            if (drawLastDivider && position == state.itemCount - 1) {
                outRect.right = outRect.left
            }
        }
    }

    /**
     * Each divider is drawn above its child, inside the space getItemOffsets reserved; without a
     * drawable, the base decoration draws instead.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            super.onDraw(c, parent, state)
            return
        }
        val currentOrientation = if (orientation == -1) {
            getOrientation(parent)
        } else {
            orientation
        }
        val left: Int
        val right: Int
        val top: Int
        val bottom: Int
        val size: Int
        val childCount = parent.childCount
        if (currentOrientation == RecyclerView.VERTICAL) {
            size = divider.intrinsicHeight
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            // Only the cross-axis bounds come from the parent's padding; the zeroes set here are
            // not read in the vertical branch below, which computes the main-axis bounds per
            // child.
            bottom = 0
            top = bottom
        } else { // horizontal
            size = divider.intrinsicWidth
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            right = 0
            left = right
        }
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (currentOrientation == RecyclerView.VERTICAL) {
                // The divider ends at the outer edge of the child's top margin and is size pixels
                // tall; for example, child.top 200, margin 8 and size 2 give bounds 190 to 192.
                val otop = child.top - params.topMargin - size
                val obottom = otop + size
                divider.setBounds(left, otop, right, obottom)
            } else { // horizontal
                val oleft = child.left - params.leftMargin - size
                val oright = oleft + size
                divider.setBounds(oleft, top, oright, bottom)
            }
            divider.draw(c)
        }
        // Draw a divider for the last row if desired.
        if (drawLastDivider && childCount > 0) {
            val child = parent.getChildAt(childCount - 1)
            // This is compared with the adapter count, so a last visible child that is not the
            // last item, as happens mid-scroll, gets no trailing divider.
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                if (currentOrientation == RecyclerView.VERTICAL) {
                    val otop = child.bottom + params.bottomMargin
                    val obottom = otop + size
                    divider.setBounds(left, otop, right, obottom)
                } else { // horizontal
                    val oleft = child.right + params.rightMargin
                    val oright = oleft + size
                    divider.setBounds(oleft, top, oright, bottom)
                }
                divider.draw(c)
            }
        }
    }

    /**
     * A zero base thickness keeps the Material divider from also drawing when a drawable is used;
     * setLastItemDecorated passes the same last-divider choice to the base path.
     */
    init {
        if (divider != null) {
            setDividerThickness(0)
        }
        setLastItemDecorated(drawLastDivider)
    }
}
