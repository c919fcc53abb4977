/*
 * Picker view for choosing a coupon count from a SelectorContainer. init inflates the binding,
 * fills the texts, sets the picker range and starting value, and wires picker and title events to
 * the optional CouponActionListener. Each private helper forwards one event together with the
 * bound view that the listener needs to update.
 */
package app.bulletin.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.helpers.setOnSafeClickListener
import app.ui.binding.CouponPickerBinding

class CouponSelectorView(
    context: Context,
    val selectorContainer: SelectorContainer,
    listener: CouponActionListener?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var binding: CouponPickerBinding? = null

    init {
        binding = CouponPickerBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.apply {
            titleRightText.text = selectorContainer.rightSectionTitle
            infoRightText.text = selectorContainer.rightSectionValue
            multipleCouponTitle.text = selectorContainer.selectorTitle
            // toInt() truncates the valueRange numbers, so a range of 1.0 to 9.9 becomes 1 to 9.
            couponPicker.setRange(
                selectorContainer.valueRange.first.toInt(),
                selectorContainer.valueRange.second.toInt(),
                1
            )
            // The picker starts at 1 regardless of valueRange.
            couponPicker.applyValue(1,false)
            // Every value change is forwarded to onInfoValueChanged with infoRightText, so the
            // listener can rewrite that text.
            couponPicker.onValueChangedListener = { value, fromUser ->
                bindRightInfoChange(listener, value, this)
            }
            // Picker clicks report the picker's Int through onPickerValueChanged, along with
            // infoRightText and the picker itself.
            couponPicker.onPickerClickListener = {
                bindPickerClick(listener, it, this)
            }
            multipleCouponTitle.setOnSafeClickListener {
                bindTitleClick(listener, it, this)
            }

        }
    }


    private fun bindTitleClick(
        listener: CouponActionListener?,
        view: View,
        binding: CouponPickerBinding,
    ) {
        listener?.onTitleClicked(binding.multipleCouponTitle)
    }

    private fun bindRightInfoChange(
        listener: CouponActionListener?,
        value: Int,
        binding: CouponPickerBinding,
    ) {
        listener?.onInfoValueChanged(value, binding.infoRightText)
    }

    private fun bindPickerClick(
        listener: CouponActionListener?,
        it: Int,
        binding: CouponPickerBinding,
    ) {
        listener?.onPickerValueChanged(it, binding.infoRightText, binding.couponPicker)
    }
}
