package app.coupons

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.teldadex.R

/**
 * Picks how many coupons to play (or cancel), from 1 up to maxCount, starting at selectedCount.
 * OK hands the picked count to onCountSelected. A picker that the system re-creates (after a
 * rotation) has no host callback, so it closes.
 */
class CouponCountPickerDialog(
    private val maxCount: Int = 1,
    private val selectedCount: Int = 1,
    private val onCountSelected: ((Int) -> Unit)? = null
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onCountSelected == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val picker = NumberPicker(requireContext()).apply {
            minValue = 1
            maxValue = maxOf(maxCount, 1)
            value = selectedCount.coerceIn(minValue, maxValue)
            wrapSelectorWheel = false
        }
        return AlertDialog.Builder(requireContext())
            .setView(picker)
            .setPositiveButton(R.string.ok) { _, _ -> onCountSelected?.invoke(picker.value) }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
