/*
 * A WebView that takes part in AndroidX nested scrolling on the vertical axis, so a scrolling
 * parent can share its drags and flings. onTouchEvent follows one active pointer and offers each
 * move delta to the parent first. It then scrolls itself through overScrollInternal, clamped to
 * the content range, and reports whatever it could not use back to the parent. On release, a fast
 * enough velocity starts an OverScroller fling, and computeScroll runs each frame of it through
 * the same parent, self, parent chain as a non-touch scroll. While a drag is active, overScrollBy
 * drops the WebView's own scroll requests so the content does not move twice. The touch and fling
 * paths share the scratch arrays scrollConsumed and scrollOffset, which are cleared before they
 * are reused.
 */
package com.teldadex.bridator.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.OverScroller
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import kotlin.math.abs

/**
 * This is custom WebView which allows the view it is embedded in to scroll
 * when its content is fully scrolled. Only Vertical scroll is supported.
 */
class NestedWebView(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : WebView(
    context!!, attrs, defStyleAttr
), NestedScrollingChild3 {

    companion object {
        /**
         * Marks that no pointer is being followed; it is set again on ACTION_UP and ACTION_CANCEL.
         */
        private const val INVALID_POINTER: Int = -1
    }

    /**
     * Y of the active pointer at the last move, corrected for how far the view shifted in the
     * window, so the next delta measures finger movement only.
     */
    private var lastTouchY: Int = 0
    private var isDragging: Boolean = false
    /**
     * Index 1 receives the vertical pixels a parent consumed during a dispatch.
     */
    private val scrollConsumed: IntArray = IntArray(2)
    /**
     * Index 1 receives how far this view moved in its window during a dispatch.
     */
    private val scrollOffset: IntArray = IntArray(2)
    /**
     * Scroller Y already applied by computeScroll; each frame's delta is currY minus this value.
     */
    private var lastScrollY: Int = 0
    /**
     * Total window shift since ACTION_DOWN, added to the event copy given to the velocity tracker
     * so velocity stays in screen terms while the parent moves the view.
     */
    private var nestedOffsetY: Int = 0
    /**
     * Created lazily on each touch event and released at the end of a drag, so it can be null
     * between gestures.
     */
    private var velocityTracker: VelocityTracker? = null
    private var activePointerId: Int = INVALID_POINTER
    private var scroller: OverScroller? = null
    /**
     * Filled from ViewConfiguration in initScroller, like the two fling limits below.
     */
    private var touchSlop: Int = 0
    private var minFlingVelocity: Int = 0
    private var maxFlingVelocity: Int = 0
    /**
     * Assigned in init; every nested-scrolling call on this view is delegated to it.
     */
    private val nestedScrollingHelper: NestedScrollingChildHelper

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null) : this(
        context,
        attrs,
        android.R.attr.webViewStyle
    )

    init {
        // With NEVER, overScrollInternal uses 0 as the overscroll margin, so scrolling is clamped
        // exactly to 0..range.
        overScrollMode = OVER_SCROLL_NEVER
        initScroller()
        // Must be created before the next line, because the overridden setter behind
        // isNestedScrollingEnabled writes into this helper.
        nestedScrollingHelper = NestedScrollingChildHelper(this)
        isNestedScrollingEnabled = true
    }

    /**
     * Used when a new touch lands during a fling and when computeScroll has a delta that neither
     * this view nor the parent took.
     */
    private fun stopScrolling() {
        scroller?.abortAnimation()
        stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
    }

    /**
     * Ends the touch-type nested scroll that ACTION_DOWN opened.
     */
    private fun endDrag() {
        isDragging = false
        recycleVelocityTracker()
        stopNestedScroll()
    }

    private fun fling(velocityY: Int) {
        val height = height
        // The Y bounds are unlimited, so the scroller never clamps by itself; clamping happens
        // frame by frame in computeScroll through overScrollInternal.
        scroller?.fling(scrollX, scrollY, 0, velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, height / 2)
        // Opens a non-touch nested scroll, sets lastScrollY to scrollY so the first frame's delta
        // starts from the current position, and schedules computeScroll.
        updateScrollState(participateInNestedScrolling = true)
    }

    private fun getScrollRange(): Int {
        // This total content range is the upper limit passed to clamping and spring-back.
        return computeVerticalScrollRange()
    }

    private fun initScroller() {
        scroller = OverScroller(context)
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        minFlingVelocity = configuration.scaledMinimumFlingVelocity
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity
    }

    private fun ensureVelocityTracker() {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
    }

    /**
     * When the lifted pointer is the active one, tracking moves to the other of the first two
     * pointers. For example, if index 0 lifts, index 1 becomes active. lastTouchY is reset to that
     * pointer so the next move does not jump, and old velocity samples are discarded.
     */
    private fun onSecondaryPointerUp(ev: MotionEvent) {
        val pointerIndex: Int =
            (ev.action and MotionEvent.ACTION_POINTER_INDEX_MASK) shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
        if (ev.getPointerId(pointerIndex) == activePointerId) {
            val newPointerIndex = if (pointerIndex == 0) 1 else 0
            lastTouchY = ev.getY(newPointerIndex).toInt()
            activePointerId = ev.getPointerId(newPointerIndex)
            velocityTracker?.clear()
        }
    }

    /**
     * Computes the target scroll as current plus delta and clamps it to -margin..range+margin,
     * where the margin is used only if overScrollMode allows it. Returns whether either axis was
     * clamped. Example: scrollY 100, deltaY -150, margin 0 gives -50, which is clamped to 0 with
     * clampedY true. Callers then read scrollY to learn how much was applied.
     */
    @SuppressLint("SwitchIntDef")
    private fun overScrollInternal(
        deltaX: Int,
        deltaY: Int,
        scrollX: Int,
        scrollY: Int,
        scrollRangeX: Int,
        scrollRangeY: Int,
        maxOverScrollX: Int,
        maxOverScrollY: Int,
        isTouchEvent: Boolean,
    ): Boolean {
        val overScrollMode = overScrollMode
        val canScrollHorizontal =
            computeHorizontalScrollRange() > computeHorizontalScrollExtent()
        val canScrollVertical =
            computeVerticalScrollRange() > computeVerticalScrollExtent()
        val overScrollHorizontal = (overScrollMode == OVER_SCROLL_ALWAYS
                || overScrollMode == OVER_SCROLL_IF_CONTENT_SCROLLS && canScrollHorizontal)
        val overScrollVertical = (overScrollMode == OVER_SCROLL_ALWAYS
                || overScrollMode == OVER_SCROLL_IF_CONTENT_SCROLLS && canScrollVertical)
        var newScrollX = scrollX + deltaX
        val maxX = if (overScrollHorizontal) maxOverScrollX else 0
        var newScrollY = scrollY + deltaY
        val maxY = if (overScrollVertical) maxOverScrollY else 0
        val left = -maxX
        val right = maxX + scrollRangeX
        val top = -maxY
        val bottom = maxY + scrollRangeY
        var clampedX = false
        if (newScrollX > right) {
            newScrollX = right
            clampedX = true
        } else if (newScrollX < left) {
            newScrollX = left
            clampedX = true
        }
        var clampedY = false
        if (newScrollY > bottom) {
            newScrollY = bottom
            clampedY = true
        } else if (newScrollY < top) {
            newScrollY = top
            clampedY = true
        }
        // Springs back only when no non-touch parent is present to receive the leftover.
        if (clampedY && !hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            scroller?.springBack(newScrollX, newScrollY, 0, 0, 0, getScrollRange())
        }
        // Hands the clamped position to onOverScrolled, which is where the scroll position is
        // changed.
        onOverScrolled(newScrollX, newScrollY, clampedX, clampedY)
        return clampedX || clampedY
    }

    private fun recycleVelocityTracker() {
        velocityTracker?.recycle()
        velocityTracker = null
    }

    /**
     * True starts a non-touch nested scroll for a fling, and false ends it.
     */
    private fun updateScrollState(participateInNestedScrolling: Boolean) {
        if (participateInNestedScrolling) {
            startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH)
        } else {
            stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
        }
        lastScrollY = scrollY
        ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int,
        consumed: IntArray,
    ) {
        nestedScrollingHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type,
            consumed
        )
    }

    /**
     * Runs once per frame while the fling lasts. The frame's delta goes to the parent first, then
     * to this view's own scroll, then back to the parent as unconsumed. Example: dy -40 with 10 px
     * left above moves this view by -10 and offers -30 to the parent. If the parent takes all of
     * it, dy becomes 0 and the fling goes on.
     */
    override fun computeScroll() {
        if (scroller?.isFinished == true) {
            return
        }

        scroller?.computeScrollOffset()
        val currY = scroller?.currY ?: 0
        var dy = currY - lastScrollY
        lastScrollY = currY

        // Cleared so that a stale value is not subtracted when no parent writes to it.
        scrollConsumed[1] = 0
        dispatchNestedPreScroll(0, dy, scrollConsumed, null, ViewCompat.TYPE_NON_TOUCH)
        dy -= scrollConsumed[1]
        if (dy != 0) {
            val newScrollY = scrollY
            overScrollInternal(
                0, dy, scrollX, newScrollY, 0,
                getScrollRange(), 0, 0, false
            )
            // Removes the part that this view's own scroll actually applied.
            dy -= (scrollY - newScrollY)
            scrollConsumed[1] = 0
            dispatchNestedScroll(
                0, 0, 0, dy, scrollOffset, ViewCompat.TYPE_NON_TOUCH, scrollConsumed
            )
            dy -= scrollConsumed[1]
        }
        // A leftover means the edge was reached and nothing else can scroll, so the fling is
        // stopped.
        if (dy != 0) {
            stopScrolling()
        }
        // Keeps requesting frames until the scroller reports it is finished.
        if (scroller?.isFinished == false) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int,
    ): Boolean {
        return nestedScrollingHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type
        )
    }

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean,
    ): Boolean {
        // Forwards the fling to the parent with consumed set to false.
        return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, false)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    /**
     * The legacy overloads below default to the touch type.
     */
    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
    ): Boolean {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
    ): Boolean {
        return dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, ViewCompat.TYPE_TOUCH)
    }

    override fun hasNestedScrollingParent(type: Int): Boolean {
        return nestedScrollingHelper.hasNestedScrollingParent(type)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollingHelper.isNestedScrollingEnabled
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        return nestedScrollingHelper.startNestedScroll(axes, type)
    }

    override fun stopNestedScroll(type: Int) {
        nestedScrollingHelper.stopNestedScroll(type)
    }

    /**
     * Works on a copy of each event for velocity tracking and still passes the original to
     * WebView, so links and page gestures keep working.
     */
    @SuppressLint("SwitchIntDef")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The tracker may have been recycled by endDrag or requestDisallowInterceptTouchEvent, so
        // it is created again here when needed.
        ensureVelocityTracker()
        val actionMasked = ev.actionMasked
        // A copy so that the offset below does not change the event WebView receives; it is
        // recycled after it is added to the tracker.
        val event = MotionEvent.obtain(ev)
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0
        }
        // Shifts the copy by how far nested scrolling has moved the view, so the velocity matches
        // the finger on screen.
        event.offsetLocation(0f, nestedOffsetY.toFloat())

        when (actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val y = ev.getY(ev.findPointerIndex(activePointerId)).toInt()
                // A positive delta means the finger moved up, so the content scrolls down.
                var deltaY = lastTouchY - y
                // The parent gets the first chance to consume the delta, and only what it leaves
                // continues on.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset, ViewCompat.TYPE_TOUCH)) {
                    deltaY -= scrollConsumed[1]
                    nestedOffsetY += scrollOffset[1]
                }
                if (!isDragging && abs(deltaY) > touchSlop) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    isDragging = true
                    // Removes the slop so the content does not jump. Example: touchSlop 8 and
                    // deltaY 20 start the drag with 12.
                    deltaY = if (deltaY > 0) deltaY - touchSlop else deltaY + touchSlop
                }

                if (isDragging) {
                    // Subtracts the window shift caused by the pre-scroll so the next delta counts
                    // finger motion only.
                    lastTouchY = y - scrollOffset[1]
                    val oldY = scrollY
                    val range = getScrollRange()
                    // At an edge with no touch parent, velocity is cleared so a later fling does
                    // not reuse motion that produced no scroll.
                    if (overScrollInternal(0, deltaY, 0, oldY, 0, range, 0, 0, true)) {
                        if (!hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
                            velocityTracker?.clear()
                        }
                    }

                    // The applied amount is reported as consumed and the rest as unconsumed.
                    // Example: deltaY 30 with 10 px left gives 10 consumed and 20 offered to the
                    // parent.
                    val scrolledDeltaY = scrollY - oldY
                    scrollConsumed[1] = 0
                    dispatchNestedScroll(
                        0,
                        scrolledDeltaY,
                        0,
                        deltaY - scrolledDeltaY,
                        scrollOffset,
                        ViewCompat.TYPE_TOUCH,
                        scrollConsumed
                    )
                    // Corrects again for any shift the parent made while scrolling.
                    lastTouchY -= scrollOffset[1]
                    nestedOffsetY += scrollOffset[1]
                }
            }
            MotionEvent.ACTION_DOWN -> {
                // A touch during a fling catches it: dragging starts at once and the fling stops.
                scroller?.let {
                    isDragging = !it.isFinished
                    if (isDragging) parent?.requestDisallowInterceptTouchEvent(true)
                    if (it.isFinished.not()) stopScrolling()
                }
                lastTouchY = ev.y.toInt()
                activePointerId = ev.getPointerId(0)
                // Opens the touch-type nested scroll that the move dispatches rely on.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
            }
            MotionEvent.ACTION_UP -> {
                val tracker = velocityTracker
                // Measured in pixels per second and capped at maxFlingVelocity.
                tracker?.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                tracker?.let {
                    val velocity = it.getYVelocity(activePointerId).toInt()
                    if (abs(velocity) > minFlingVelocity) {
                        // Scrolling runs opposite to the finger, so the velocity is negated. This
                        // view flings only if the parent declines the pre-fling.
                        if (!dispatchNestedPreFling(0f, -velocity.toFloat())) {
                            dispatchNestedFling(0f, -velocity.toFloat(), true)
                            fling(-velocity)
                        }
                    } else if (scroller?.springBack(scrollX, scrollY, 0, 0, 0, getScrollRange()) == true) {
                        ViewCompat.postInvalidateOnAnimation(this)
                    }
                }
                activePointerId = INVALID_POINTER
                endDrag()
            }
            MotionEvent.ACTION_CANCEL -> {
                if (isDragging && scroller?.springBack(scrollX, scrollY, 0, 0, 0, getScrollRange()) == true) {
                    ViewCompat.postInvalidateOnAnimation(this)
                }
                activePointerId = INVALID_POINTER
                endDrag()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = ev.actionIndex
                lastTouchY = ev.getY(index).toInt()
                activePointerId = ev.getPointerId(index)
            }
            // After the handoff, lastTouchY is reset from whichever pointer is now active.
            MotionEvent.ACTION_POINTER_UP -> {
                onSecondaryPointerUp(ev)
                lastTouchY = ev.getY(ev.findPointerIndex(activePointerId)).toInt()
            }
        }

        velocityTracker?.addMovement(event)
        event.recycle()
        return super.onTouchEvent(ev)
    }

    /**
     * WebView's own scroll requests arrive here. During a drag they are dropped because
     * onTouchEvent has already scrolled; otherwise they go through the same clamping as the nested
     * path.
     */
    override fun overScrollBy(
        deltaX: Int,
        deltaY: Int,
        scrollX: Int,
        scrollY: Int,
        scrollRangeX: Int,
        scrollRangeY: Int,
        maxOverScrollX: Int,
        maxOverScrollY: Int,
        isTouchEvent: Boolean,
    ): Boolean {
        if (!isDragging) {
            overScrollInternal(
                deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent
            )
        }
        return true
    }

    /**
     * Dropping the tracker discards velocity when a descendant claims the gesture, before the
     * request goes on to the parent.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        if (disallowIntercept) {
            recycleVelocityTracker()
        }

        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollingHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int) = startNestedScroll(axes, ViewCompat.TYPE_TOUCH)

    override fun stopNestedScroll() = stopNestedScroll(ViewCompat.TYPE_TOUCH)

    /**
     * Only the vertical axis is reported.
     */
    override fun getNestedScrollAxes(): Int = ViewCompat.SCROLL_AXIS_VERTICAL
}
