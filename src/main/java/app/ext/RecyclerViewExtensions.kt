/*
 * Scroll position and refresh helpers for a RecyclerView. All but addDivider cast layoutManager to
 * LinearLayoutManager and throw ClassCastException for any other layout manager.
 * getFirstVisibleItemTop or getFirstVisibleItemLeft captures a position and pixel offset pair,
 * which scrollToPair passes back to scrollToPositionWithOffset.
 */
package app.ext

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.getFirstVisibleItemLeft(): Pair<Int, Int> {
	val layoutManager = layoutManager as LinearLayoutManager
	val position = layoutManager.findFirstVisibleItemPosition()
	val view = layoutManager.findViewByPosition(position)
	// The offset falls back to 0 when no view is found for that position.
	return (position to (view?.left ?: 0))
}

fun RecyclerView.getFirstVisibleItemTop(): Pair<Int, Int> {
	val layoutManager = layoutManager as LinearLayoutManager
	val position = layoutManager.findFirstVisibleItemPosition()
	val view = layoutManager.findViewByPosition(position)
	return (position to (view?.top ?: 0))
}

fun RecyclerView.notifyVisibleItemsChanged() {
	val startIndex = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
	val endIndex = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
	// The count is inclusive, e.g. visible positions 3 to 7 notify 5 items.
	adapter?.notifyItemRangeChanged(startIndex, endIndex - startIndex + 1)
}

fun RecyclerView.scrollToOffset(position: Int, offset: Int) {
	(layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, offset)
}

fun RecyclerView.scrollToPair(pair: Pair<Int, Int>) {
	(layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pair.first, pair.second)
}

fun RecyclerView.addDivider(@DrawableRes drawableId: Int? = null, orientation: Int = DividerItemDecoration.VERTICAL) {
	val decoration = DividerItemDecoration(context, orientation)

	drawableId?.let {
		// With no drawable id, or if loading it returns null, the decoration keeps its default
		// divider.
		context.getDrawable(it)?.let(decoration::setDrawable)
	}
	addItemDecoration(decoration)
}
