/*
 * Vertical layout that renders a grid of info items as rows of weighted views and draws divider
 * lines between rows and between items in a row. setGrid rebuilds all children from a list of
 * rows. It maps each BaseInfoContainer subtype to its view and passes the action listener to the
 * views that take one. onDraw then walks the built rows, summing heights and widths to place the
 * lines.
 */
package com.teldadex.bridator.mycoupons.detail.section.info

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import app.bulletin.info.BaseInfoContainer
import app.bulletin.info.CouponActionListener
import app.bulletin.info.CouponSelectorView
import app.bulletin.info.DetailInfoContainer
import app.bulletin.info.DoubleInfoContainer
import app.bulletin.info.DoubleInfoView
import app.bulletin.info.DetailInfoView
import app.bulletin.info.OddCombinationModel
import app.bulletin.info.OddCombinationView
import app.bulletin.info.SelectorContainer
import app.bulletin.info.SelectorContainerModel
import app.bulletin.info.SelectorContainerView
import app.bulletin.info.SimpleInfo
import app.bulletin.info.SimpleInfoView
import app.defaults.DisplayUnits
import app.helpers.resolveColor
import com.teldadex.R

class CouponDetailInfoSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stored by setGrid before any view is built, so createItemView can hand it to the interactive
     * views.
     */
    private var listener: CouponActionListener? = null

    private var dividerWidth = DisplayUnits.dpToPx(1f)
    private var dividerColor: Int = context.resolveColor(R.color.divider_color)

    /**
     * Built once at construction, so the color and width are fixed from then on.
     */
    private val dividerPaint = Paint().apply {
        color = dividerColor
        strokeWidth = dividerWidth.toFloat()
        style = Paint.Style.STROKE
    }


    init {
        orientation = VERTICAL
        // A LinearLayout with no background skips onDraw, which draws the dividers.
        setWillNotDraw(false)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Returns null for types not listed, so those items are skipped. Width 0 plus the item's
     * weight splits the row by weight: weights 1 and 2 get one third and two thirds of the width.
     */
    private fun createItemView(item: BaseInfoContainer): View? {


        val weight = item.weight
       val child = when (item) {
            is SimpleInfo -> {
                SimpleInfoView(context, item)
            }
           is DoubleInfoContainer->{
               DoubleInfoView(context,item)
           }
            is DetailInfoContainer -> {
                DetailInfoView(context, item,listener)
            }

            is SelectorContainerModel -> {
                SelectorContainerView(context, item, listener)
            }

            is SelectorContainer->{
                CouponSelectorView(context, item, listener)
            }

            is OddCombinationModel->{
                OddCombinationView(context,item)
            }



            else -> null
        }

        if (child==null) return null

        val lp = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            weight
        )
        child.layoutParams = lp
        return child
    }


    fun setGrid(newGrid: List<List<BaseInfoContainer>>, listener: CouponActionListener?) {
        this.listener = listener
        // Replaces everything from an earlier call. A row with no renderable items is not added,
        // so it takes no space and gets no divider.
        removeAllViews()

        for (row in newGrid) {
            val rowLayout = LinearLayout(context).apply {
                orientation = HORIZONTAL
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            }

            for (item in row) {
                createItemView(item)?.let { rowLayout.addView(it) }
            }
            if (rowLayout.children.count() != 0)
                addView(rowLayout)
        }

        // dividerların yeniden çizilmesi için
        postInvalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val childCount = childCount

        // Satır başına dividers
        var y = 0F
        // The line under each row except the last sits at the running sum of row heights. For rows
        // 40 and 60 px high, one line is drawn at y 40.
        for (rowIndex in 0 until childCount) {
            val row = getChildAt(rowIndex)
            y += row.height.toFloat()
            if (rowIndex < childCount - 1) {
                canvas.drawLine(0F, y, width.toFloat(), y, dividerPaint)
            }

            // Buton başına dividers
            if (row !is LinearLayout) continue
            val colCount = row.childCount
            var y2 = 0F
            // y2 is a horizontal position: the running sum of item widths. For widths 100 and 200,
            // one vertical line is drawn at x 100, from the row's top (row.y) down by that item's
            // height.
            for (colIndex in 0 until colCount) {
                val button = row.getChildAt(colIndex)
                y2 += button.width.toFloat()
                if (colIndex < row.childCount - 1)
                    canvas.drawLine(y2, row.y + button.height, y2, row.y, dividerPaint)
            }
        }


    }






}
