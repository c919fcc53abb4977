/*
 * Shows a snapping vertical picker list inside a bottom sheet and reports the chosen item to a
 * SpinnerListener. The current choice is tracked only by the display text of each item pair,
 * stored in uiModel.lastSnappedViewText, and syncSelection marks every item whose text matches.
 * When scrolling stops, the item under the snap point is selected. Expanding the sheet scrolls
 * back to the remembered text, or to the last item if none is remembered. The OK button reports
 * the remembered item, while tapping an item reports it at once. Both close the sheet, and
 * bottomSheetBehavior must be assigned by the caller before either works.
 */
package com.teldadex.common.ui.view.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import com.teldadex.common.util.CenterSmoothScroller
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.binding2.SpinnerCustomViewBinding
import app.spinner.BaseSpinnerItem
import app.spinner.SpinnerListener
import app.spinner.SpinnerUiModel
import timber.log.Timber
import ui.SpinnerRecyclerAdapter
import app.defaults.isNotNullOrEmpty
import app.ext.setVisible
class CustomSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    val binding: SpinnerCustomViewBinding =
        SpinnerCustomViewBinding.inflate(LayoutInflater.from(context), this)
    private val snapHelper: SnapHelper = LinearSnapHelper()
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var listener: SpinnerListener? = null
    /**
     * Starts as an empty default model so the init block can bind before any caller supplies data.
     */
    var uiModel: SpinnerUiModel = SpinnerUiModel()
        private set
    private var layoutManager: LinearLayoutManager? = null
    private var scroller: CenterSmoothScroller? = null
    private var appliedDecoration: RecyclerView.ItemDecoration? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Tapped items are cast to BaseSpinnerItem, so the adapter must only hand back that type or
     * the cast throws.
     */
    private val adapter = SpinnerRecyclerAdapter(
        onItemClicked = { selectedItem, selectedTextView -> selectItem(selectedTextView, selectedItem as BaseSpinnerItem) }
    )

    /**
     * Wires the adapter, scroll listener and OK button at construction with no listener. A later
     * bind replaces all of them.
     */
    init {
        bind(uiModel)
    }

    fun clearSelections() {
        // Clears every selected flag and forgets the remembered text. Until the next snap, the OK
        // button then finds no match and reports nothing.
        uiModel.items.map { it.first.selected = false }
        uiModel.lastSnappedViewText = null
    }

    private fun selectItemFromView(view: TextView) {
        uiModel.lastSnappedViewText = view.text.toString()
        view.text.toString().also { syncSelection(it) }
        adapter.notifyDataSetChanged()
    }

    private fun selectSnappedItem() {
        // findSnapView returns null when nothing can be snapped. A non-null view that is not a
        // TextView would make this cast throw.
        val snappedView = snapHelper.findSnapView(layoutManager) as TextView?
        snappedView?.let { selectItemFromView(it) }
    }

    private fun updateDividers() {
        // The previous decoration is removed first so repeated binds do not stack dividers. The
        // two highlighted dividers show only when the model supplies no decoration.
        appliedDecoration?.let { binding.spinnerRv.removeItemDecoration(it) }
        appliedDecoration = uiModel.itemDecoration
        uiModel.itemDecoration?.let {
            binding.spinnerRv.addItemDecoration(it)
            binding.highlightedFirstDivider.setVisible(false)
            binding.highlightedSecondDivider.setVisible(false)
        } ?: run {
            binding.highlightedFirstDivider.setVisible(true)
            binding.highlightedSecondDivider.setVisible(true)
        }
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.spinnerRv.adapter = adapter
        adapter.setItems(uiModel.items)
        binding.spinnerRv.layoutManager = layoutManager
        snapHelper.attachToRecyclerView(binding.spinnerRv)
        scroller = CenterSmoothScroller(context)

        // Removing the old listener keeps each bind from adding another one that would repeat the
        // selection work.
        scrollListener?.let { binding.spinnerRv.removeOnScrollListener(it) }
        binding.spinnerRv.addOnScrollListener(
            (object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = Unit
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any change of scroll state drops the selection, so nothing is selected while
                    // dragging. The snapped item is selected only once scrolling goes idle.
                    if (!isListEmpty()) {
                        clearSelections()
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            selectSnappedItem()
                        }
                    }
                }
            }).also { scrollListener = it },
        )
    }

    private fun syncSelection(transformItemText: String) {
        // Compares by text only, so items with duplicate texts all become selected together.
        uiModel.items.forEach { it.first.selected = it.second == transformItemText }
    }

    private fun scrollToLast(items: List<Pair<BaseSpinnerItem, String>>) {
        // An empty list gives -1 here. setSheetState calls this only when the list is not empty.
        val lastPosition = items.size - 1
        scroller!!.setTargetPosition(lastPosition)
        scrollToPosition(lastPosition)
        // scrollToPosition only takes effect on the next layout pass, so the snapped view is read
        // 200 ms later instead of immediately.
        binding.spinnerRv.postDelayed({ selectSnappedItem() }, 200)
    }

    /**
     * Example: with item texts A, B, C and "B" remembered, indexOf gives 1 and the list jumps
     * there. If nothing is remembered, it goes to the last item, index 2. If the remembered text
     * matches no item, the list does not move.
     */
    private fun scrollToSelected() {
        val items = uiModel.items
        if (uiModel.lastSnappedViewText != null) {
            items.forEach {
                if (uiModel.lastSnappedViewText == it.second) {
                    val position = items.indexOf(it)
                    scroller!!.setTargetPosition(position)
                    scrollToPosition(position)
                    binding.spinnerRv.postDelayed({ selectSnappedItem() }, 200)
                }
            }
        } else {
            scrollToLast(items)
        }
    }

    private fun setupHeaderClick() {
        binding.tvOk.setOnClickListener {
            setSheetState(BottomSheetBehavior.STATE_COLLAPSED)
            uiModel.items.find { it.second == uiModel.lastSnappedViewText }
                ?.first?.let { listener?.onItemSelected(it) }
        }
    }

    private fun scrollToPosition(targetPosition: Int) {
        scroller?.setTargetPosition(targetPosition)
        layoutManager?.scrollToPosition(targetPosition)
    }

    /**
     * A tap skips the snap step: it closes the sheet, records the tapped text and reports the item
     * directly.
     */
    private fun selectItem(selectedTextView: TextView, baseSpinnerItem: BaseSpinnerItem) {
        setSheetState(BottomSheetBehavior.STATE_COLLAPSED)
        uiModel.lastSnappedViewText = selectedTextView.text.toString()
        selectedTextView.text.toString().also { syncSelection(it) }
        listener?.onItemSelected(baseSpinnerItem)
    }

    /**
     * Any other requested state is ignored. When the behavior is unset, only an error is logged
     * and the sheet does not change.
     */
    fun setSheetState(state: Int) {
        bottomSheetBehavior?.let {
            // Only allow STATE_EXPANDED and STATE_COLLAPSED
            if (state == BottomSheetBehavior.STATE_COLLAPSED || state == BottomSheetBehavior.STATE_EXPANDED) {
                it.state = state
                if (state == BottomSheetBehavior.STATE_EXPANDED && !isListEmpty()) {
                    scrollToSelected()
                }
            }
        } ?: Timber.e("BottomSheetBehavior is null")
    }


    /**
     * Records a choice by text without scrolling. The list moves to it the next time the sheet is
     * expanded.
     */
    fun setSelectedText(item: String?) {
        item.isNotNullOrEmpty {
            uiModel.lastSnappedViewText = item
            syncSelection(item!!)
            adapter.notifyDataSetChanged()
        }
    }

    fun collapseSheet() {
        // A null behavior still goes through setSheetState, which logs the missing-behavior error.
        if (bottomSheetBehavior == null || bottomSheetBehavior?.state != BottomSheetBehavior.STATE_COLLAPSED) {
            setSheetState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    fun isListEmpty(): Boolean = uiModel.items.isEmpty()

    /**
     * The model is assigned first because updateDividers and setupRecyclerView read it. Omitting
     * the listener clears any earlier one.
     */
    fun bind(
        uiModel: SpinnerUiModel,
        spinnerViewListener: SpinnerListener? = null
    ) {
        this.uiModel = uiModel
        updateDividers()
        listener = spinnerViewListener
        setupHeaderClick()
        setupRecyclerView()
    }

    companion object
}

/** [CustomSpinnerView.setSelectedText] under the property name Kotlin callers assign. */
var CustomSpinnerView.selectedText: String?
    get() = uiModel.lastSnappedViewText
    set(value) = setSelectedText(value)

/** Sets [CustomSpinnerView.bottomSheetBehavior] by the setter name its callers use. */
fun CustomSpinnerView.setBottomSheetBehavior(behavior: BottomSheetBehavior<*>?) {
    bottomSheetBehavior = behavior
}
