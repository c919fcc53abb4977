/*
 * Shows a label and a value side by side in a horizontal row built from the LabelValueBinding
 * layout inflated into this view.
 */
package com.teldadex.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.LabelValueBinding

class LabeledValueView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LabelValueBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
    }

    fun setLabelAndValue(label: String, value: String) {
        binding.labelText.text = label
        binding.valueText.text = value
    }

    /**
     * With a null typeface, Android picks the default family in the given style, such as
     * Typeface.BOLD.
     */
    fun setValueTypeface(typeface: Int) {
        binding.valueText.setTypeface(null, typeface)
    }
}
