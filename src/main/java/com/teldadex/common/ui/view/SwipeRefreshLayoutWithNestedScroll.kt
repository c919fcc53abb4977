/*
 * Swipe-to-refresh layout that asks its parent to stop intercepting the gesture once a touch has
 * moved vertically past the touch slop, and keeps asking for the rest of that gesture. Every event
 * is still passed on to the base handling.
 */
package com.teldadex.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshLayoutWithNestedScroll(
    context: Context,
    attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {

    /**
     * Platform distance in pixels a finger may move before the movement counts as a drag.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var isDragging = false
    private var initialTouchY = 0f

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.onTouchEvent(null)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Reference point for the vertical drag distance of this gesture.
                initialTouchY = MotionEvent.obtain(event).y
                isDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                val dy = Math.abs(event.y - initialTouchY)
                // Once dragging, later moves keep requesting without rechecking the distance; for
                // example, with a slop of 24, a 30 px move starts the drag.
                if (isDragging || dy > touchSlop) {
                    isDragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE -> {
                // Reset so that the next gesture must pass the slop again.
                isDragging = false
            }
        }
        return super.onTouchEvent(event)
    }
}
