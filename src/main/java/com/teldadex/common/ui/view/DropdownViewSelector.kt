/*
 * A selector that shows its title as a grey hint until a value is chosen, then restyles the title
 * and shows the value text. Every state change goes through setSelectedValue, which stores the
 * value and calls updateValueStyle; the public setSelectedItem overloads then copy the value into
 * the value text.
 */
package com.teldadex.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.binding2.DropdownSelectorBinding
import app.res.ids.AppStyleable
import res.ColorResources

class DropdownViewSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSelectorView(context, attrs, defStyleAttr) {
    /**
     * Initialized before the init block, since property initializers and init blocks run in
     * declaration order; the inflated views are attached to this view.
     */
    private val binding: DropdownSelectorBinding = DropdownSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    private var selectedValue: String? = null
    var title: String? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, AppStyleable.DropdownViewSelector, defStyleAttr, 0)
        val titleText = typedArray.getString(AppStyleable.DropdownViewSelector_title) ?: ""
        typedArray.recycle()

        setupUI(titleText)
        updateValueStyle()
    }

    private fun setupUI(title: String) {
        binding.titleText.text = title
        setSelectedValue(null)
    }

    private fun setSelectedValue(value: String?) {
        selectedValue = value

        updateValueStyle()
    }

    /**
     * Null means the hint state: title in clr_9E9E9E at 14 sp and value text gone; any non-null
     * value, even an empty one, gives clr_4F969C at 12 sp and a visible value text.
     */
    private fun updateValueStyle() {
        // To show the hint or actual value
        if (selectedValue == null) {
            binding.titleText.setTextColor(ContextCompat.getColor(context, ColorResources.clr_9E9E9E))
            binding.titleText.setTextSize(14f)
        } else {
            binding.titleText.setTextColor(ContextCompat.getColor(context, ColorResources.clr_4F969C))
            binding.titleText.setTextSize(12f)
        }
        binding.valueText.visibility = if(selectedValue != null) View.VISIBLE else View.GONE
    }

    fun setSelectedItem(text: String) {
        setSelectedValue(text)
        binding.valueText.text = selectedValue
    }

    /**
     * Resolves a string resource id; an unknown id makes getString throw.
     */
    fun setSelectedItem(id: Int) {
        setSelectedValue(context.getString(id))
        binding.valueText.text = selectedValue
    }
}
