package com.teldadex.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding2.DoubleSpinnerDialogBinding

/**
 * Picks a month (left wheel, counted from 0) and a year (right wheel, counted from 1) from the
 * given labels, starting at selectedYearMonthTexts (year, month). OK hands both to
 * onDialogDismissListener as (month, year); the empty button puts both wheels back on their first
 * entry; cancel closes without a choice.
 */
class PointPickerDialog(
    private val isDismissible: Boolean,
    private val yearSelectionList: List<String>,
    private val lblOK: String,
    private val lblCancel: String,
    private val lblEmpty: String,
    private val isMonthPicker: Boolean,
    private val onDialogDismissListener: (Int, Int) -> Unit,
    private val selectedYearMonthTexts: Pair<Int, Int>,
    private val yearMonthSelectionList: List<String>,
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = isDismissible
        val binding = DoubleSpinnerDialogBinding.inflate(inflater, container, false)
        with(binding.spinnerLeft) {
            minValue = 0
            maxValue = maxOf(yearMonthSelectionList.size - 1, 0)
            displayedValues = yearMonthSelectionList.ifEmpty { listOf("") }.toTypedArray()
            value = selectedYearMonthTexts.second.coerceIn(minValue, maxValue)
        }
        // Only a month picker shows the month wheel next to the years.
        binding.spinnerLeft.visibility = if (isMonthPicker) View.VISIBLE else View.GONE
        with(binding.spinnerRight) {
            minValue = 1
            maxValue = maxOf(yearSelectionList.size, 1)
            displayedValues = yearSelectionList.ifEmpty { listOf("") }.toTypedArray()
            value = selectedYearMonthTexts.first.coerceIn(minValue, maxValue)
        }
        binding.tvPositive.text = lblOK
        binding.tvNegative.text = lblCancel
        binding.tvRemove.text = lblEmpty
        binding.tvPositive.setOnClickListener {
            onDialogDismissListener(binding.spinnerLeft.value, binding.spinnerRight.value)
            dismiss()
        }
        binding.tvNegative.setOnClickListener { dismiss() }
        binding.tvRemove.setOnClickListener {
            binding.spinnerLeft.value = binding.spinnerLeft.minValue
            binding.spinnerRight.value = binding.spinnerRight.minValue
        }
        return binding.root
    }
}
