/*
 * A clickable, focusable LinearLayoutCompat that flips a checked flag on each click and exposes it
 * as android state_checked, so state-list drawables can style the checked state.
 */
package com.teldadex.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.LinearLayoutCompat

class CheckableLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), Checkable {

    private var checked = false

    companion object {
        private val CHECKED_STATE = intArrayOf(android.R.attr.state_checked)
    }

    init {
        isClickable = true
        isFocusable = true
    }

    override fun isChecked() = checked

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so mergeDrawableStates has room for state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        if (isChecked) mergeDrawableStates(drawableState, CHECKED_STATE)

        return drawableState
    }

    override fun performClick(): Boolean {
        // Toggling before super.performClick lets click listeners see the new state.
        toggle()

        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        // Refreshing makes drawables re-read onCreateDrawableState.
        refreshDrawableState()
    }

    override fun toggle() {
        this.checked = !checked
        refreshDrawableState()
    }

}
