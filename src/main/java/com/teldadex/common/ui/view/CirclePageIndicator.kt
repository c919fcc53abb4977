/*
 * Draws the dots by reading a ViewPager it listens to. setViewPager registers the view as the
 * pager's page-change listener and copies the current item, and onPageSelected moves the filled
 * dot. The setters change the shared Paints or sizes, then redraw or re-measure. onMeasure and
 * onDraw both use step, the distance between dot centers, so the measured width and the drawn row
 * agree.
 */
package com.teldadex.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots under a ViewPager, one a page: the current page's dot filled, the others in the
 * page color, each with a stroke. The pager's page count is read at each layout and draw.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle), ViewPager.OnPageChangeListener {

    /**
     * Null until setViewPager is called; with no pager or no adapter, pageCount is 0 and nothing
     * is drawn.
     */
    private var viewPager: ViewPager? = null
    private var currentPage = 0
    private var radius = 0f
    private var extraSpacing = 0
    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    private val pageCount: Int
        get() = viewPager?.adapter?.count ?: 0

    fun setViewPager(pager: ViewPager) {
        // Detaches from the previous pager first, so only the newest pager moves the dots.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        currentPage = pager.currentItem
        requestLayout()
        invalidate()
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        requestLayout()
    }

    fun setStrokeWidth(width: Float) {
        strokePaint.strokeWidth = width
        invalidate()
    }

    fun setStrokeColor(color: Int) {
        strokePaint.color = color
        invalidate()
    }

    fun setFillColor(color: Int) {
        fillPaint.color = color
        invalidate()
    }

    fun setPageColor(color: Int) {
        pagePaint.color = color
        invalidate()
    }

    fun setExtraSpacing(spacing: Int) {
        extraSpacing = spacing
        requestLayout()
    }

    /**
     * Distance from one dot center to the next: the diameter, half a stroke on each side and the
     * gap. With radius 4, stroke 2 and spacing 6 it is 16.
     */
    private val step: Float
        get() = radius * 2 + strokePaint.strokeWidth + extraSpacing

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        // The gap after the last dot is left out, so three dots at step 16 with spacing 6 need 42
        // pixels plus padding.
        val width = paddingLeft + paddingRight + (if (count > 0) (step * count - extraSpacing).toInt() else 0)
        val height = paddingTop + paddingBottom + (radius * 2 + strokePaint.strokeWidth).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        if (count == 0) return
        val rowWidth = step * count - extraSpacing
        // Centers the row in the padded width and starts at the first dot's center. With a content
        // width of 100 and a row of 42, x begins at 29 + 8 - 3 = 34, so the centers are 34, 50 and
        // 66.
        var x = paddingLeft + (width - paddingLeft - paddingRight - rowWidth) / 2 + step / 2 - extraSpacing / 2f
        val y = paddingTop + radius + strokePaint.strokeWidth / 2
        for (page in 0 until count) {
            canvas.drawCircle(x, y, radius, if (page == currentPage) fillPaint else pagePaint)
            // The outline is drawn over the fill. It is skipped at width 0, where a Paint would
            // still draw a one-pixel hairline.
            if (strokePaint.strokeWidth > 0) canvas.drawCircle(x, y, radius, strokePaint)
            x += step
        }
    }

    override fun onPageSelected(position: Int) {
        currentPage = position
        requestLayout()
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit
}
