/*
 * Callbacks that coupon info views fire on reset, selection, value changes, clicks and binding,
 * where every method has an empty default body.
 */
package app.bulletin.info

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.button.ButtonType
import com.teldadex.common.ui.view.editablenumberpicker.EditableNumberPicker

interface CouponActionListener {

    fun onReset() {}
    fun onItemSelected(item: ButtonType?) {}
    /**
     * CouponSelectorView passes its infoRightText as totalAmountView here and to
     * onPickerValueChanged.
     */
    fun onInfoValueChanged(value: Int, totalAmountView: TextView) {}
    fun onPickerValueChanged(value: Int, totalAmountView: TextView, picker: EditableNumberPicker) {}
    fun onTitleClicked(relatedView: View) {}
    fun onRelatedViewClicked(relatedView: View) {}
    fun onViewsBound(view: AppCompatTextView, totalAmountView: TextView) {}
}
