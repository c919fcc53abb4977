/*
 * Shows a bar of four quick-amount buttons and a done label. setQuickSelections stores the amounts
 * and relabels the buttons as "+amount"; a button click reports its amount through
 * onAmountClickListener, and the done label calls onDoneClickListener. Fewer than four amounts, or
 * null, hides the bar.
 */
package com.teldadex.bridator.bulletin.widget.viewquickselection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.binding.QuickSelectionBinding
import callbacks.ClickAction
import com.teldadex.R
import app.defaults.dp
import app.ui.helper.Instrumentation
import app.ext.setOnSafeClickListener
class QuickSelectionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

	private val binding = QuickSelectionBinding.inflate(LayoutInflater.from(context), this)
	private var quickSelections: Array<Int>? = null
	var onAmountClickListener: ((Int) -> Unit)? = null
	var onDoneClickListener: ClickAction? = null

	/**
	 * Gives the bar a background color and a divider between children, and wires the done label
	 * once.
	 */
	init {
		setBackgroundColor(ContextCompat.getColor(context, R.color.clr_3C7B83))
		dividerDrawable = ContextCompat.getDrawable(context, R.drawable.divider_4dp)
		dividerPadding = 10.dp
		showDividers = SHOW_DIVIDER_MIDDLE
		setPaddingRelative(4.dp, 8.dp, 4.dp, 8.dp)
		binding.okText.setOnSafeClickListener(onSafeClick = ::onDoneClicked)
	}

	private fun onDoneClicked(view: View) {
		onDoneClickListener?.invoke()
	}

	private fun updateButtons() {
		// Only the first four amounts are shown; e.g. [10, 20, 50, 100, 200] labels the buttons
		// +10, +20, +50, +100.
		quickSelections?.let { selections ->
			if (selections.size < 4) {
				visibility = GONE
				return
			}
			listOf(
				binding.amountButton1,
				binding.amountButton2,
				binding.amountButton3,
				binding.amountButton4
			).forEachIndexed { index, button ->
				button.text = "+${selections[index]}"
				// The lambda passed here sends this button's index to onQuickSelectionClicked.
				Instrumentation.trackViewClick(
					button,
					{ view -> onQuickSelectionClicked(selections, index, view) },
					"com.teldadex.bridator.bulletin.widget.viewquickselection.QuickSelectionView:50",
					null
				)
			}
		} ?: run {
			visibility = GONE
		}
	}

	private fun onQuickSelectionClicked(selections: Array<Int>, index: Int, view: View) {
		onAmountClickListener?.invoke(selections[index])
	}

	companion object

	fun setQuickSelections(data: Array<Int>?) {
		quickSelections = data
		updateButtons()
	}
}
