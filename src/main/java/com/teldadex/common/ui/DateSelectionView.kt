/*
 * Shows a selected day between previous-day and next-day labels. The arrows step the day by one,
 * and tapping the centre text opens a DatePickerDialog. State is selectedEpochDate plus optional
 * min and max bounds, and each change made inside the view goes to DateSelectionListener. Callers
 * set the date and range, then call updateViews, which binds the picker click and refreshes the
 * labels. Arrow taps only store the new date and notify, so the labels change when updateViews
 * runs again. teldadexDateUtils is injected and must be set before any click or updateViews.
 */
package com.teldadex.common.ui

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.teldadex.common.util.DateHelper
import app.binding2.DateSelectionBinding
import app.defaults.unboxedOrDefault
import app.network.ClientPreferences
import app.res.ids.ColorRes
import app.ui.helper.Instrumentation
import java.util.Calendar
import javax.inject.Inject

class DateSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InjectableConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DateSelectionBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Epoch milliseconds. While it is null the arrows do nothing and updateViews leaves the labels
     * untouched.
     */
    var selectedEpochDate: Long? = null
        private set
    private var minEpochDate: Long? = null
    private var maxEpochDate: Long? = null

    private var listener: DateSelectionListener? = null

    init {
        setBackgroundColor(ContextCompat.getColor(context, ColorRes.ocean))
        bindArrowButtons()
    }

    private fun isOnOrAfterMin(millisecond: Long): Boolean {
        return millisecond >= minEpochDate.unboxedOrDefault(0)
    }

    private fun isOnOrBeforeMax(millisecond: Long): Boolean {
        // A null maximum means no upper bound.
        return maxEpochDate == null || millisecond <= maxEpochDate.unboxedOrDefault(0)
    }

    /**
     * Date picker dialog.
     */
    private fun bindDateClick() {
        Instrumentation.trackViewClick(binding.selectedDateText, {
            // The picker opens at the selected day, or at today when none is set.
            val calendar = Calendar.getInstance().apply {
                selectedEpochDate?.let { timeInMillis = it }
            }
            val year: Int = calendar.get(Calendar.YEAR)
            val month: Int = calendar.get(Calendar.MONTH)
            val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
            val picker = DatePickerDialog(binding.selectedDateText.context, { view, year, month, day ->
                calendar.set(year, month, day, 0, 0, 0)
                calendar.timeInMillis.also {
                    selectedEpochDate = it
                    listener?.onDateSelected(it)
                }
            }, year, month, day)
            // The centre text is sun_shine and bold while the dialog shows, and goes back to white
            // and normal weight on dismiss.
            picker.setOnDismissListener {
                binding.selectedDateText.setTextColor(ContextCompat.getColor(binding.selectedDateText.context, ColorRes.white))
                binding.selectedDateText.setTypeface(
                    Typeface.create(
                        binding.selectedDateText.typeface,
                        Typeface.NORMAL
                    )
                )
            }
            picker.setOnShowListener {
                binding.selectedDateText.setTextColor(ContextCompat.getColor(binding.selectedDateText.context, ColorRes.sun_shine))
                binding.selectedDateText.setTypeface(
                    Typeface.create(
                        binding.selectedDateText.typeface,
                        Typeface.BOLD
                    )
                )
            }
            picker.isShowing
            picker.datePicker.minDate = minEpochDate.unboxedOrDefault(0)
            // maxDate is set only when a maximum exists; otherwise the picker keeps its own upper
            // limit.
            if (maxEpochDate != null) picker.datePicker.maxDate = maxEpochDate.unboxedOrDefault(0)
            picker.show()
        }, "com.teldadex.common.ui.DateSelectionView:124", null)
    }

    private fun bindArrowButtons() {
        Instrumentation.trackViewClick(binding.nextDateText, {
            // Forward step: with the maximum on day 10 and day 10 selected, day 11 fails
            // isOnOrBeforeMax and nothing changes.
            selectedEpochDate?.let { date ->
                teldadexDateUtils.plusDays(date, 1).let { newDate ->
                    if (isOnOrBeforeMax(newDate)) {
                        selectedEpochDate = newDate
                        listener?.onDateSelected(newDate)
                    }
                }
            }
        }, "com.teldadex.common.ui.DateSelectionView:57", null)

        Instrumentation.trackViewClick(binding.passDateText, {
            // Back step: the new date is stored and reported only when it passes isOnOrBeforeMax.
            selectedEpochDate?.let { date ->
                teldadexDateUtils.minusDays(date, 1).let { newDate ->
                    if (isOnOrBeforeMax(newDate)) {
                        selectedEpochDate = newDate
                        listener?.onDateSelected(newDate)
                    }
                }
            }
        }, "com.teldadex.common.ui.DateSelectionView:70", null)
    }

    /**
     * Only stores the bounds; they are applied on the next picker open, arrow tap or updateViews.
     */
    fun setDateRange(minEpochDate: Long? = null, maxEpochDate: Long? = null) {
        this.minEpochDate = minEpochDate
        this.maxEpochDate = maxEpochDate
    }

    fun updateViews() {
        // The picker click is bound here, not in init, so the centre text opens the dialog only
        // after the first updateViews.
        bindDateClick()

        selectedEpochDate?.let { date ->
            val futureDate = teldadexDateUtils.plusDays(date, 1)
            val nextToNextDate = teldadexDateUtils.plusDays(date, 1)
            val pastDate = teldadexDateUtils.minusDays(date, 1)
            binding.passDateText.text = teldadexDateUtils.formatDateLong(pastDate)
            binding.selectedDateText.text = teldadexDateUtils.formatDateShort(date)
            binding.nextDateText.text = teldadexDateUtils.formatDateLong(futureDate)

            // Example: when the minimum equals the selected day, pastDate is one day earlier and
            // the previous-day label is hidden.
            binding.passDateText.isVisible = isOnOrAfterMin(pastDate)
        }
    }

    fun setListener(listener: DateSelectionListener?) {
        this.listener = listener
    }

    /**
     * Neither notifies the listener nor redraws the labels; call updateViews afterwards.
     */
    fun setSelectedEpochDate(selectedEpochDate: Long) {
        this.selectedEpochDate = selectedEpochDate
    }

    @Inject
    lateinit var teldadexDateUtils: DateHelper

    @Inject
    lateinit var appDataProvider: ClientPreferences

    interface DateSelectionListener {
        fun onDateSelected(epochDate: Long)
    }
}
