/*
 * A RecyclerView that scrolls a chosen adapter position to the middle of the visible area and
 * reports visible item ranges. centerItem starts a CenteringSmoothScroller, which moves toward the
 * target until its view is laid out, then in onTargetFound either jumps with
 * scrollToPositionWithOffset (non-smooth, LinearLayoutManager) or animates by the offsets from
 * calculateScrollOffsets. The smoothScrollEnabled flag, read when a scroller computes speed and
 * interpolator, makes animated scrolls nearly instant when false. The range helpers need a
 * LinearLayoutManager and return (0, 0) otherwise.
 */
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

    /**
     * Not copied into scrollers; CenteringSmoothScroller reads the field itself when computing
     * speed and interpolator.
     */
    fun setSmoothScroolEnabled(isSmoothScrollEnabled: Boolean) {
        smoothScrollEnabled = isSmoothScrollEnabled
    }

    // Calculates the pixels the item needs to move in the x and y direction for it to be centered in the parent.
    private fun calculateScrollOffsets(
        layoutManager: LayoutManager,
        desiredView: View
    ): IntArray {
        val out = IntArray(2)
        // Example: child start 100, width 80 gives midpoint 140; with clipToPadding, start padding
        // 16 and total space 368 the parent midpoint is 16 + 184 = 200, so out[0] = -60, moving
        // the child 60 px toward the end. Without clipToPadding the midpoint is half the helper's
        // end.
        if (layoutManager.canScrollHorizontally()) {
            val orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            val desiredViewMidpoint =
                orientationHelper.getDecoratedStart(desiredView) + orientationHelper.getDecoratedMeasurement(desiredView) / 2
            val parentMidpoint =
                if (layoutManager.clipToPadding) orientationHelper.startAfterPadding + orientationHelper.totalSpace / 2 else orientationHelper.end / 2
            out[0] = desiredViewMidpoint - parentMidpoint
        }
        if (layoutManager.canScrollVertically()) {
            val orientationHelper = OrientationHelper.createVerticalHelper(layoutManager)
            val desiredViewMidpoint =
                orientationHelper.getDecoratedStart(desiredView) + orientationHelper.getDecoratedMeasurement(desiredView) / 2
            val parentMidpoint =
                if (layoutManager.clipToPadding) orientationHelper.startAfterPadding + orientationHelper.totalSpace / 2 else orientationHelper.end / 2
            out[1] = desiredViewMidpoint - parentMidpoint
        }
        return out
    }

    inner class CenteringSmoothScroller(
        private val isSmooth: Boolean,
        context: Context
    ) : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel: 70 / densityDpi, e.g. 420 dpi gives about 0.167 ms, so 600
            // px takes roughly 100 ms; 0.0001 ms per pixel makes the scroll effectively instant.
            return if (smoothScrollEnabled) 70 / displayMetrics.densityDpi.toFloat() else 0.0001f
        }

        override fun onTargetFound(
            targetView: View,
            state: State,
            action: Action
        ) {
            if (layoutManager == null) {
                return
            }

            // Without smooth scrolling a LinearLayoutManager jumps straight to the centering offset.
            if (!isSmooth && layoutManager is LinearLayoutManager) {
                // With the earlier numbers (start 100, start padding 16, center distance -60) the
                // offset is 100 - 16 + 60 = 144, putting the child's start at 160 and its midpoint
                // at 200.
                val helper = OrientationHelper.createOrientationHelper(layoutManager!!,
                    (layoutManager as LinearLayoutManager).orientation)
                // The offset is the target's new start, measured from the start padding.
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    targetPosition,
                    helper.getDecoratedStart(targetView) - helper.startAfterPadding -
                        computeCenterDistance(layoutManager, targetView, helper))
            } else {
                val snapDistances =
                    calculateScrollOffsets(layoutManager!!, targetView)
                val dx = snapDistances[0]
                val dy = snapDistances[1]
                // Time comes from the larger axis distance; a zero distance gives zero time, so an
                // already centered target leaves the action unchanged.
                val distance = Math.max(Math.abs(dx), Math.abs(dy))
                val time = calculateTimeForDeceleration(distance)
                if (time > 0) {
                    action.update(dx, dy, time, if (smoothScrollEnabled) mDecelerateInterpolator else null)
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
        // Same single-axis formula as calculateScrollOffsets; negative when the view's midpoint
        // lies before the parent's. Needs a non-null layout manager.
        return helper.getDecoratedStart(view) + helper.getDecoratedMeasurement(view) / 2 -
                if (layoutManager!!.clipToPadding) helper.startAfterPadding + helper.totalSpace / 2
                else helper.end / 2
    }

    /**
     * Only layout managers implementing ScrollVectorProvider, such as LinearLayoutManager, get a
     * scroller; otherwise centerItem does nothing.
     */
    private fun createSmoothScroller(isSmooth: Boolean): LinearSmoothScroller? {
        return if (layoutManager is SmoothScroller.ScrollVectorProvider) {
            CenteringSmoothScroller(isSmooth, context)
        } else null
    }

    /**
     * isSmooth = false still starts a scroller; the jump happens only once the target view is
     * found, so a far-off position is first approached at scroller speed.
     */
    fun centerItem(positionToBeCentered: Int, isSmooth: Boolean = true) {
        val smoothScroller = createSmoothScroller(isSmooth) ?: return
        smoothScroller.targetPosition = positionToBeCentered
        layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Returns the visible item range widened on both sides, clamped to the item count.
     * @return first and last item position pair
     */
    fun getGeneratedItemRange(): Pair<Int, Int> {
        // Each side widens by itemCount minus the visible span. Example: 50 items, visible 10..14:
        // span 4, extra 46, so first -36 clamps to 0 and last 60 clamps to 49. With no items both
        // visible positions are -1 and the result is (0, -1).
        if (layoutManager is LinearLayoutManager) {
            val layoutManager = layoutManager as LinearLayoutManager?

            val visibleSpan = layoutManager!!.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()
            val extra = layoutManager.itemCount - visibleSpan

            var first = layoutManager.findFirstVisibleItemPosition() - extra
            first = if (first < 0) 0 else first

            var last = layoutManager.findLastVisibleItemPosition() + extra
            last = if (last >= layoutManager.itemCount) layoutManager.itemCount - 1 else last

            return Pair(first, last)
        }

        return Pair(0, 0)
    }

    fun getVisibleItemRange(): Pair<Int, Int> {
        // Positions come straight from LinearLayoutManager and are -1 (NO_POSITION) when nothing
        // is visible.
        if (layoutManager is LinearLayoutManager) {
            val layoutManager = layoutManager as LinearLayoutManager?

            return Pair(layoutManager!!.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())
        }

        return Pair(0, 0)
    }
}
