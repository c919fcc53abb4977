package com.teldadex.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    private var smoothScrollEnabled = true

    companion object

    fun setSmoothScroolEnabled(isSmoothScrollEnabled: Boolean) {
        smoothScrollEnabled = isSmoothScrollEnabled
    }

    // Calculates the pixels the item needs to move in the x and y direction for it to be centered in the parent.
    private fun calculateScrollOffsets(
        layoutManager: LayoutManager,
        desiredView: View
    ): IntArray {
        // out[0] is the x offset and out[1] the y offset; an axis whose check fails stays 0. E.g.
        // view midpoint 300, parent midpoint 200 gives 100.
        val out = IntArray(2)
        if (layoutManager.M()) {
            val orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            val desiredViewMidpoint =
                orientationHelper.g(desiredView) + orientationHelper.e(desiredView) / 2
            val parentMidpoint =
                if (layoutManager.o0()) orientationHelper.m() + orientationHelper.n() / 2 else orientationHelper.h() / 2
            out[0] = desiredViewMidpoint - parentMidpoint
        }
        if (layoutManager.N()) {
            val orientationHelper = OrientationHelper.createVerticalHelper(layoutManager)
            val desiredViewMidpoint =
                orientationHelper.g(desiredView) + orientationHelper.e(desiredView) / 2
            val parentMidpoint =
                if (layoutManager.o0()) orientationHelper.m() + orientationHelper.n() / 2 else orientationHelper.h() / 2
            out[1] = desiredViewMidpoint - parentMidpoint
        }
        return out
    }

    inner class CenteringSmoothScroller(
        private val isSmooth: Boolean,
        context: Context
    ) : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel: 70 / densityDpi, e.g. 70 / 420 ≈ 0.167; 0.0001 makes the
            // scroll practically instant.
            return if (smoothScrollEnabled) 70 / displayMetrics.densityDpi.toFloat() else 0.0001f
        }

        override fun onTargetFound(
            targetView: View,
            state: State,
            action: Action
        ) {
            if (e() == null) {
                return
            }

            // Without smooth scrolling a LinearLayoutManager jumps straight to the centering offset.
            if (!isSmooth && e() is LinearLayoutManager) {
                (e() as LinearLayoutManager).Z2(
                    0,
                    -computeCenterDistance(e(),
                        targetView,
                        OrientationHelper.createHorizontalHelper(e())))
            } else {
                // Duration comes from the larger offset; e.g. dx 100, dy -40 uses 100, and a
                // non-positive time leaves the action unchanged.
                val snapDistances =
                    calculateScrollOffsets(e()!!, targetView)
                val dx = snapDistances[0]
                val dy = snapDistances[1]
                val distance = Math.max(Math.abs(dx), Math.abs(dy))
                val time = w(distance)
                if (time > 0) {
                    action.update(dx, dy, time, if (smoothScrollEnabled) j else null)
                }
            }
        }
    }

    /**
     * @param layoutManager
     * @param view          view who wants to be centered
     * @param helper        for getting the size of the container and the childs
     * @return floored int value that represent the distance to be scrolled so that the view will be centered
     */
    private fun computeCenterDistance(
        layoutManager: LayoutManager?,
        view: View,
        helper: OrientationHelper
    ): Int {
        // E.g. view start 120 and size 80 give midpoint 160; against parent midpoint 200 the
        // result is -40.
        return helper.g(view) + helper.e(view) / 2 -
                if (layoutManager!!.o0()) helper.m() + helper.n() / 2
                else helper.h() / 2
    }

    /**
     * Returns null unless the layout manager is a ScrollVectorProvider, in which case centerItem
     * does nothing.
     */
    private fun createSmoothScroller(isSmooth: Boolean): LinearSmoothScroller? {
        return if (layoutManager is SmoothScroller.ScrollVectorProvider) {
            CenteringSmoothScroller(isSmooth, context)
        } else null
    }

    fun centerItem(positionToBeCentered: Int, isSmooth: Boolean = true) {
        val smoothScroller = createSmoothScroller(isSmooth) ?: return
        smoothScroller.p(positionToBeCentered)
        layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Returns the visible item range widened on both sides, clamped to the item count.
     * @return first and last item position pair
     */
    fun getGeneratedItemRange(): Pair<Int, Int> {
        if (layoutManager is LinearLayoutManager) {
            val layoutManager = layoutManager as LinearLayoutManager?

            val visibleSpan = layoutManager!!.B2() - layoutManager.y2()
            val extra = layoutManager.x() - visibleSpan

            var first = layoutManager.y2() - extra
            first = if (first < 0) 0 else first

            var last = layoutManager.B2() + extra
            last = if (last >= layoutManager.x()) layoutManager.x() - 1 else last

            return Pair(first, last)
        }

        // Other layout managers report (0, 0), the same as a single item at position 0.
        return Pair(0, 0)
    }

    fun getVisibleItemRange(): Pair<Int, Int> {
        if (layoutManager is LinearLayoutManager) {
            val layoutManager = layoutManager as LinearLayoutManager?

            return Pair(layoutManager!!.y2(), layoutManager.B2())
        }

        return Pair(0, 0)
    }
}
