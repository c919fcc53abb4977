/*
 * A toggle button that can add the custom clickableDisabled state to its drawable state, so a
 * state-list drawable can style it differently without touching isEnabled. The flag is read only
 * in onCreateDrawableState.
 */
package com.teldadex.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatToggleButton
import res.AttrResources

class ClickableDisabledToggleButton(context: Context, attrs: AttributeSet?) : AppCompatToggleButton(context, attrs) {
    private var clickableDisabled = false

    companion object {
        private val clickableDisabledState = intArrayOf(AttrResources.clickableDisabled)
    }

    var isClickableDisabled: Boolean
        get() = clickableDisabled
        set(clickableDisabled) {
            this.clickableDisabled = clickableDisabled
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Two extra slots are reserved so mergeDrawableStates has room for the added state; with
        // the flag off they stay unused.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (isClickableDisabled) {
            View.mergeDrawableStates(drawableState, clickableDisabledState)
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
    }

}
