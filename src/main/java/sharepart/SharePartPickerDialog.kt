package sharepart

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.teldadex.R

/**
 * Picks how many parts of a shared coupon to buy: from 1 up to the parts still available
 * (partLimit, never more than totalPartCount), starting at selectedPartCount. Each entry reads
 * "n/total". OK hands the picked count to onPartCountSelected.
 */
class SharePartPickerDialog(
    private val partLimit: Int,
    private val totalPartCount: Int,
    private val selectedPartCount: Int,
    private val onPartCountSelected: (Int) -> Unit
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val maxParts = maxOf(if (totalPartCount > 0) minOf(partLimit, totalPartCount) else partLimit, 1)
        val picker = NumberPicker(requireContext()).apply {
            minValue = 1
            maxValue = maxParts
            displayedValues = Array(maxParts) { index -> "${index + 1}/$totalPartCount" }
            value = selectedPartCount.coerceIn(minValue, maxValue)
            wrapSelectorWheel = false
        }
        return AlertDialog.Builder(requireContext())
            .setView(picker)
            .setPositiveButton(R.string.ok) { _, _ -> onPartCountSelected(picker.value) }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
