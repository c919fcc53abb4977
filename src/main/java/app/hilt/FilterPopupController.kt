/*
 * Shows a filter list in a popup anchored under a view and reports the chosen item. show inflates
 * the layout, opens the PopupWindow, attaches the shared adapter and sets its listener. A pick
 * calls the caller's callback, empties the list and dismisses. The dismiss listener then detaches
 * the adapter and clears the flag. adapter must be assigned before show, and isShowing stops a
 * second show from opening another popup while one is open.
 */
package app.hilt

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.databinding.SelectionPopupWindowBinding
import app.defaults.DisplayUnits

class FilterPopupController(private val context: Context) {

    private var binding: SelectionPopupWindowBinding? = null
    private var popupWindow: PopupWindow? = null
    private var isShowing = false

    lateinit var adapter: FilterItemListAdapter

    /**
     * Used as the vertical offset in showAsDropDown, where it is negated, so the popup sits 4dp
     * higher than the default spot under the anchor.
     */
    private val offsetPx = DisplayUnits.dpToPx(4f)

    /** [show] by the names the account activities list passes. */
    fun show(refView: View?, items: List<FilterPopupItem>, onSelect: (FilterPopupItem) -> Unit) =
        show(anchor = refView, items = items, onFilterSelected = onSelect)

    fun show(
        anchor: View?,
        items: List<FilterPopupItem>,
        onFilterSelected: (FilterPopupItem) -> Unit,
        onShown: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
    ) {
        // isShowing becomes false only in onPopupDismissed, so calls made between a show and its
        // dismissal are ignored.
        if (isShowing) return

        binding = SelectionPopupWindowBinding.inflate(LayoutInflater.from(context), null, false)

        popupWindow = PopupWindow(
            binding?.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            setOnDismissListener {
                onPopupDismissed(this@FilterPopupController, onDismiss)
            }

            showAsDropDown(anchor, 0, -offsetPx)
        }

        onShown?.invoke()
        isShowing = true

        binding?.rvItems?.adapter = adapter
        adapter.submitList(items)
        adapter.setListener { selectItem(onFilterSelected, this, it) }
    }

    companion object {

        private fun onPopupDismissed(
            controller: FilterPopupController,
            onDismiss: (() -> Unit)?
        ) {
            // Detaching first lets the adapter, which outlives each popup, drop its tie to the old
            // RecyclerView.
            controller.binding?.rvItems?.adapter = null
            controller.binding = null
            onDismiss?.invoke()
            controller.isShowing = false
        }

        private fun selectItem(onFilterSelected: (FilterPopupItem) -> Unit, controller: FilterPopupController, it: FilterPopupItem) {
            onFilterSelected.invoke(it)
            controller.adapter.submitList(emptyList())
            controller.popupWindow?.dismiss()
        }
    }
}
