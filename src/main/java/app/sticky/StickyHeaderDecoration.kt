/*
 * Draws a cached copy of a list header pinned to the top of a RecyclerView once the real header
 * row scrolls above it. On each onDrawOver pass it scans the visible children from bottom to top
 * and reads the key of each holder that implements ValueSupplier. It then pushes or pops that key
 * on a stack and lazily creates, binds and lays out one detached holder per key. The holder for
 * the key on top of the stack is drawn, shifted up when the next header row reaches it. An adapter
 * observer shifts stored positions and rebinds cached holders, a scroll listener keeps the latest
 * dy, and a touch interceptor consumes taps on the drawn header.
 */
package app.sticky

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.defaults.DisplayUnits
import timber.log.Timber
import java.util.Stack

class StickyHeaderDecoration : RecyclerView.ItemDecoration() {

    /**
     * Taken from the first onDrawOver parent and never reset; detach works through it.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Compared by identity on every draw to detect an adapter swap.
     */
    private var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    private var headerObserver: HeaderDataObserver? = null
    /**
     * Top of headerStack after the last draw pass, or null when the stack is empty.
     */
    private var stickyKey: Any? = null
    /**
     * Latest vertical delta from onScrolled, positive while scrolling toward the end; used by the
     * push/pop test in onDrawOver.
     */
    private var scrollDy = 0
    /**
     * One detached holder per header key, created in measureHeader and kept until clearCaches.
     */
    private val headerHolders = mutableMapOf<Any, RecyclerView.ViewHolder?>()
    /**
     * Rebuilt every draw; mutableMapOf keeps insertion order, which follows the bottom-to-top
     * child scan that the findLast in onDrawOver relies on.
     */
    private val headerTops = mutableMapOf<Any, Int>()
    /**
     * Last known adapter position per key, shifted by the observer callbacks.
     */
    private val headerPositions = mutableMapOf<Any, Int>()
    private val scrollListener = HeaderScrollListener()
    private val touchListener = HeaderTouchInterceptor()
    private var currentViewType: Int = -1
    /**
     * Keys of headers that have scrolled past the top, newest on top; popping one brings back the
     * previous header.
     */
    private val headerStack: Stack<Any> = Stack()

    private fun RecyclerView.childAt(i: Int): View? {
        return getChildAt(i)
    }

    /**
     * The second value is null for holders that are not ValueSupplier, and onDrawOver skips those
     * rows.
     */
    private fun toHeaderPair(recyclerView: RecyclerView, v: View): Pair<View, ValueSupplier?> {
        val vh = recyclerView.getChildViewHolder(v)
        return Pair(v, (vh as? ValueSupplier))
    }

    /**
     * The observer is registered only while none is held; onDrawOver nulls it when the adapter
     * changes.
     */
    private fun attachListeners() {
        recyclerView?.apply {
            addOnItemTouchListener(touchListener)
            addOnScrollListener(scrollListener)
        }
        adapter?.let {
            if (headerObserver == null) {
                headerObserver = HeaderDataObserver().also { obs ->
                    it.registerAdapterDataObserver(obs)
                }
            }
        }
    }

    /**
     * Binds the cached holder only if the holder now on screen at that position reports the same
     * key, so a stale position does not fill the header with another row's data.
     */
    private fun rebindHeader(holder: RecyclerView.ViewHolder, position: Int) {
        val recyclerView = this.recyclerView ?: return
        val adapter = recyclerView.adapter ?: return
        val currHolder = recyclerView.findViewHolderForAdapterPosition(position)
        if (currHolder is ValueSupplier) {
            if (currHolder.headerKey() == (holder as ValueSupplier).headerKey()) {
                adapter.onBindViewHolder(holder, position)
            }
        }
    }

    /**
     * Does nothing once the key is cached, so a header keeps its first binding until a rebind or
     * clearCaches.
     */
    private fun measureHeader(view: View, header: ValueSupplier, recyclerView: RecyclerView) {
        val key = header.headerKey()
        currentViewType = (header as RecyclerView.ViewHolder).itemViewType
        val headerPosition = header.adapterPosition
        // Если holder ещё не сохранён, создаём и кэшируем его
        if (headerHolders[key] == null) {
            val adapter = recyclerView.adapter
            val holder = adapter!!.onCreateViewHolder(recyclerView, currentViewType)
            adapter.onBindViewHolder(holder, headerPosition)

            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                recyclerView.measuredWidth,
                View.MeasureSpec.EXACTLY
            )
            val heightSpec = View.MeasureSpec.makeMeasureSpec(
                recyclerView.measuredHeight,
                View.MeasureSpec.UNSPECIFIED
            )
            // The width is the parent's exact width minus horizontal padding, while the height is
            // unspecified; both are resolved against the on-screen row's layout params.
            val childWidthSpec = ViewGroup.getChildMeasureSpec(
                widthSpec,
                recyclerView.paddingLeft + recyclerView.paddingRight,
                view.layoutParams?.width ?: 0
            )
            val childHeightSpec = ViewGroup.getChildMeasureSpec(
                heightSpec,
                recyclerView.paddingTop + recyclerView.paddingBottom,
                view.layoutParams?.height ?: 0
            )
            holder.itemView.apply {
                with(this) {
                    measure(
                        childWidthSpec,
                        childHeightSpec
                    ).apply {
                        // measured sizes and layout resolve to itemView; laying out at the origin
                        // makes draw start at the canvas top.
                        layout(0, 0, measuredWidth, measuredHeight)
                    }
                }
            }
            headerHolders[key] = holder
        }
    }

    private fun findViewForKey(key: Any): View? =
        headerHolders[key]?.itemView

    /**
     * Cached holders without a recorded position are skipped; the ClassCastException from the cast
     * in rebindHeader is only logged.
     */
    fun rebindAllHeaders() {
        for (headerHolder in headerHolders) {
            if (headerHolder.value != null) {
                headerPositions[headerHolder.key]?.let { position ->
                    try {
                        rebindHeader(headerHolder.value!!, position)
                    } catch (e: ClassCastException) {
                        Timber.e(e.message.toString())
                    }
                }
            }
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (recyclerView == null) {
            recyclerView = parent
        }
        // When the parent swaps adapters, the old observer and listeners are released before
        // listeners attach for the new one.
        if (adapter !== parent.adapter) {
            adapter?.let { old ->
                recyclerView?.removeOnScrollListener(scrollListener)
                recyclerView?.removeOnItemTouchListener(touchListener)
                headerObserver?.let { old.unregisterAdapterDataObserver(it) }
                headerObserver = null
            }
            adapter = parent.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
            attachListeners()
        }
        // Cleared so that only rows visible in this pass count for the translate below.
        headerTops.clear()
        (0 until parent.childCount)
            .reversed()
            .asSequence()
            .map { parent.childAt(it) }
            .filterNotNull()
            .map { toHeaderPair(parent, it) }
            .forEach { result ->
                val view = result.first
                val holder = result.second ?: return@forEach
                val key = holder.headerKey()
                val top = view.top
                headerTops[key] = top
                val position = (holder as RecyclerView.ViewHolder).adapterPosition

                // A row counts as below the sticky line when its top is at least offsetPx and the
                // last dy does not exceed that top, or when the list is at its end. For example, a
                // top of -5 lands in the else branch, as does a top of 50 after a fast scroll with
                // dy 80.
                if (top >= offsetPx && (scrollDy <= top || !parent.canScrollVertically(1))) {
                    if (headerStack.isNotEmpty() && headerStack.peek() == key && top >= 0) {
                        headerStack.pop()
                    }
                } else {
                    // Pushes only when the key is not already on top, which avoids adjacent
                    // duplicates across frames.
                    if (headerStack.isEmpty() || headerStack.peek() != key) {
                        headerStack.push(key)
                    }
                    if (position != RecyclerView.NO_POSITION) {
                        measureHeader(view, holder, parent)
                    }
                }

                // Reassigned for every child, so the value left after the loop is what gets drawn.
                stickyKey = if (headerStack.isNotEmpty()) headerStack.peek() else null

                // Rows with NO_POSITION, such as rows being removed, keep the last known position.
                if (position != RecyclerView.NO_POSITION) headerPositions[key] = position
            }
        stickyKey?.let { stickyKey ->
            val view = findViewForKey(stickyKey) ?: return
            val h = view.height

            // Takes the topmost visible header row whose top lies in 0..h. For example, with h 100
            // and a row at 30, the header shifts up by 70 so its bottom meets that row. At 0 the
            // shift would equal h, so no translate happens.
            val top = headerTops.entries
                .findLast { h >= it.value && it.value >= 0 }
                ?.let { h - it.value }
                ?.toFloat()
            if (top != null && top < h) canvas.translate(0f, -top)
            view.draw(canvas)
        }
    }

    /**
     * stickyKey is kept, but with no cached holder nothing is drawn until the next measureHeader.
     */
    fun clearCaches() {
        headerHolders.clear()
        headerTops.clear()
        headerPositions.clear()
        headerStack.clear()
    }

    companion object {
        private val offsetPx = DisplayUnits.dpToPx(2f)

        /**
         * Does nothing if no draw has happened yet, because recyclerView is only set in
         * onDrawOver.
         */
        fun detach(sticky: StickyHeaderDecoration) {
            sticky.recyclerView?.let {
                it.removeItemDecoration(sticky)
                it.removeOnScrollListener(sticky.scrollListener)
                it.removeOnItemTouchListener(sticky.touchListener)
                sticky.headerObserver?.let { o ->
                    it.adapter?.unregisterAdapterDataObserver(o)
                }
            }
        }
    }

    private inner class HeaderDataObserver : RecyclerView.AdapterDataObserver() {

        /**
         * Drops every cached holder and position; they are rebuilt on later draws.
         */
        override fun onChanged() {
            clearCaches()
            rebindAllHeaders()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            // For start 3 and count 2 this covers 3..5, with the upper end included.
            val itemRange = positionStart..positionStart + itemCount

            for (holder in headerHolders) {
                if (holder.value != null) {
                    headerPositions[holder.key]?.let {
                        if (it in itemRange) {
                            rebindHeader(holder.value!!, it)
                        }
                    }
                }
            }

            rebindAllHeaders()
        }

        /**
         * Positions at or after the start shift down; for example, a header at 10 moves to 13
         * after inserting 3 items at 4.
         */
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            for (holder in headerHolders) {
                headerPositions[holder.key]?.let { position ->
                    if (positionStart <= position) {
                        headerPositions[holder.key] = position + itemCount
                    }
                }
            }

            rebindAllHeaders()
        }

        /**
         * Only a header exactly at fromPosition is moved; other stored positions stay unchanged.
         */
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            for (holder in headerHolders) {
                if (headerPositions[holder.key] == fromPosition) {
                    headerPositions[holder.key] = toPosition
                }
            }

            rebindAllHeaders()
        }

        /**
         * For example, a header at 10 moves to 8 after removing 2 items at 4.
         */
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            for (holder in headerHolders) {
                headerPositions[holder.key]?.let { position ->
                    if (positionStart <= position) {
                        headerPositions[holder.key] = position - itemCount
                    }
                }
            }

            rebindAllHeaders()
        }
    }

    private inner class HeaderTouchInterceptor : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // The DOWN, drags and the UP that ends a drag pass through, so the list still scrolls
            // under the header.
            val isScrollGesture = (e.action == MotionEvent.ACTION_DOWN) ||
                    (e.action == MotionEvent.ACTION_MOVE) ||
                    (e.action == MotionEvent.ACTION_UP && rv.scrollState == RecyclerView.SCROLL_STATE_DRAGGING)
            if (isScrollGesture) return false
            // With no sticky key nothing is intercepted; without a cached view the height is 0, so
            // only y at or above 0 qualifies.
            val stickyHeight = stickyKey?.let { findViewForKey(it)?.height ?: 0 } ?: return false
            // Intercepting here means rows under the drawn header do not receive this event.
            return e.y <= stickyHeight
        }
    }

    private inner class HeaderScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrollDy = dy
        }
    }
}
